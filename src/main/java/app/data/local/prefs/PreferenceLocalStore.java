/*
 * Persists vehicle, rule, charge card, favourite and display settings in two SharedPreferences
 * files and republishes changes through Rx relays. Vehicle id, primary vehicle id, charge card,
 * per-vehicle filters and the session history filter live in vehiclePrefs; rules, favourites,
 * distance unit, price and range settings, last screen and theme live in prefs. Vehicle, rule,
 * charge card and favourite writes are Completables or Singles that act only when subscribed; the
 * other setters write at once. Each write calls apply and then pushes the new value to its relay,
 * and readers either return a relay directly or defer a preference read and merge it with a relay,
 * giving the stored value followed by later changes.
 */
package app.data.local.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.data.local.model.DistanceUnitEntity;
import com.brinobex.data.local.model.RangeValuesEntity;
import com.brinobex.data.local.model.SessionHistoryFilterEntity;
import com.brinobex.dev.ILogger;

import app.data.local.LocalStore;
import app.defaults.Defaults;
import debug.ErrorFactory;
import debug.Logger;
import app.ext.AppExtensionsKt;
import app.model.core.ChargeCard;
import app.domain.model.ConnectorRule;
import app.domain.model.ConnectorTypes;
import app.domain.model.PowerMin;
import app.domain.model.RuleValue;
import app.domain.model.VehicleFilter;
import app.util.Optional;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Abstract, so it is used through a subclass; its state is the fields below, all assigned in the
 * constructor.
 */
@Deprecated
public abstract class PreferenceLocalStore implements LocalStore {
    private final static String SESSION_HISTORY_FILTER = "com.brinobex.businessapp.key.session_history_filter";
    /**
     * Used as a prefix: the vehicle id is appended, so vehicle 42 gets its own key ending in
     * "_42".
     */
    private final static String VEHICLE_FILTER = "com.brinobex.businessapp.key.filter_for_vehilce_id_";
    private final static String VEHICLE_ID = "com.brinobex.businessapp.key.vehicle_Id";
    private final static String PRIMARY_VEHICLE_ID = "com.brinobex.businessapp.key.primary_vehicle_id";
    private final static String CHARGE_CARDS = "com.brinobex.businessapp.key.charge_card";
    private final static String AVAILABILITY = "com.brinobex.businessapp.key.rule.availability";
    private final static String CONNECTOR_TYPES = "com.brinobex.businessapp.key.rule.connector_types";
    private final static String POWER_MIN = "com.brinobex.businessapp.key.rule.power_min";
    private final static String SUPPORT_TNM_CARD = "com.brinobex.businessapp.key.rule.support_tnm_card";
    private final static String SUPPORT_START_STOP = "com.brinobex.businessapp.key.rule.support_start_stop";
    private final static String FAVOURITES_OLD = "com.brinobex.businessapp.key.favourites";
    private final static String FAVOURITES_NEW = "com.brinobex.businessapp.key.favourites2";
    private final static String FAVOURITES_ID_NEW = "com.brinobex.businessapp.key.favourites.location_uids";
    /**
     * Separator joining favourite entries into one string, e.g. uids 5 and 9 are stored as
     * "5,end;9".
     */
    private final static String END = ",end;";
    private final static String DISTANCE_UNIT_SETTINGS_VALUE = "com.brinobex.businessapp.key.distance_unit_settings_value";
    private final static String ESTIMATED_PRICE_SETTINGS_VALUE = "com.brinobex.businessapp.key.estimated_price_settings_value";
    private final static String ESTIMATED_SESSION_MINIMUM_RANGE_VALUE = "com.brinobex.businessapp.key.estimated_session_minimum_range_value";
    private final static String ESTIMATED_SESSION_MAXIMUM_RANGE_VALUE = "com.brinobex.businessapp.key.estimated_session_maximum_range_value";
    private final static String LAST_VISIBLE_SCREEN = "com.brinobex.businessapp.key.last_visible_screen";
    private final static String THEME_ID = "com.brinobex.businessapp.key.theme_id";

    public final SharedPreferences prefs;
    public final SharedPreferences vehiclePrefs;
    public final Gson gson;
    public final ErrorFactory errorMapper;
    public final Logger errorReporter;
    public final ILogger logger = AppExtensionsKt.getLogger();

    public final RuleValueMapper ruleValueMapper;
    public final ConnectorTypeMapper connectorTypeMapper;
    /**
     * Starts with no value; filled by the first getFavouriteUidsList subscription or by
     * setFavouriteUids.
     */
    public final BehaviorRelay<List<Long>> favouriteUids;
    /**
     * Holds -1 when no vehicle id is stored, both at startup and after clearVehicleId.
     */
    public final BehaviorRelay<Long> vehicleId;
    public final BehaviorRelay<Optional<Long>> primaryVehicleId;
    public final BehaviorRelay<ChargeCard> chargeCard;
    /**
     * Publish relays replay nothing to late subscribers, so each getter pairs its relay with a
     * deferred read of the stored value.
     */
    public final PublishRelay<SessionHistoryFilterEntity> sessionHistoryFilterRelay;
    public final PublishRelay<RangeValuesEntity> rangeValuesRelay;
    public final PublishRelay<Boolean> estimatedPriceRelay;
    public final PublishRelay<DistanceUnitEntity> distanceUnitRelay;


    public PreferenceLocalStore(final ErrorFactory errorMapper,
                                Logger errorReporter,
                                final Gson gson,
                                final SharedPreferences prefs,
                                final SharedPreferences vehiclePrefs) {
        this.errorMapper = errorMapper;
        this.errorReporter = errorReporter;
        this.gson = gson;
        this.prefs = prefs;
        this.vehiclePrefs = vehiclePrefs;

        ruleValueMapper = new RuleValueMapper();
        connectorTypeMapper = new ConnectorTypeMapper();
        favouriteUids = BehaviorRelay.create();

        // Seeded once from vehiclePrefs; later changes arrive only through setVehicleId and
        // clearVehicleId.
        vehicleId = BehaviorRelay.createDefault(vehiclePrefs.getLong(VEHICLE_ID, -1));

        // The contains check keeps "never set" (None) apart from a stored value, so a stored -1
        // still becomes Some(-1).
        primaryVehicleId = BehaviorRelay.createDefault(
                vehiclePrefs.contains(PRIMARY_VEHICLE_ID)
                        ? new Optional.Some<>(vehiclePrefs.getLong(PRIMARY_VEHICLE_ID, -1))
                        : Optional.None.INSTANCE);

        // A missing alias reads as null and is mapped to Absent; any stored string, even empty,
        // becomes Present.
        final String storedCardAlias = vehiclePrefs.getString(CHARGE_CARDS, null);
        final ChargeCard storedChargeCard =
                storedCardAlias != null
                        ? new ChargeCard.Present(storedCardAlias)
                        : ChargeCard.Absent.INSTANCE;
        this.chargeCard = BehaviorRelay.createDefault(storedChargeCard);

        this.sessionHistoryFilterRelay = PublishRelay.create();
        this.rangeValuesRelay = PublishRelay.create();
        this.estimatedPriceRelay = PublishRelay.create();
        this.distanceUnitRelay = PublishRelay.create();
    }

    @Override
    public Single<Optional<VehicleFilter>> getRules() {
        return Single.fromCallable(new Callable<Optional<VehicleFilter>>() {
            @Override
            public Optional<VehicleFilter> call() throws Exception {
                // Presence of the availability key decides whether rules exist at all;
                // saveVehicleRules writes all five rule keys together and its null branch removes
                // them together.
                if (prefs.contains(AVAILABILITY)) {
                    RuleValue availability = ruleValueMapper.wrapValue(prefs.getBoolean(AVAILABILITY, false));
                    Set<String> connectorTypesSet = prefs.getStringSet(CONNECTOR_TYPES, new HashSet<String>());
                    // keep only the stored connector types that are still known, in the known order
                    String[] allConnectorTypes = ConnectorTypes.getALL_TYPES();
                    // The array is sized by the stored set but filled only for matches, so i
                    // counts the hits and copyOf trims the unused slots; e.g. a stored set of two
                    // names where only one is still known gives an array of two and a filter with
                    // one rule.
                    ConnectorRule[] rules = new ConnectorRule[connectorTypesSet.size()];
                    int i = 0;
                    for (String candidate : allConnectorTypes) {
                        if (connectorTypesSet.contains(candidate)) {
                            rules[i] = new ConnectorRule(candidate, true);
                            i++;
                        }
                    }
                    ConnectorTypes connectorTypes = new ConnectorTypes(Arrays.copyOf(rules, i));
                    // A missing key reads as 0, which the check below turns into PowerMin(0).
                    float powerMinFloat = prefs.getFloat(POWER_MIN, 0);

                    // The cast truncates toward zero, e.g. a stored 22.7 becomes 22.
                    int powerMinInt = (int) powerMinFloat;
                    if (powerMinInt == 51) {
                        // a stored minimum power of 51 is migrated to 101
                        prefs.edit().putFloat(POWER_MIN, 101).apply();
                        // apply updates the in-memory preferences at once, so this re-read already
                        // returns 101.
                        powerMinInt = (int) prefs.getFloat(POWER_MIN, 0);
                    }

                    // Anything below 4 collapses to 0, e.g. 3 gives PowerMin(0) while 4 stays 4.
                    PowerMin powerMin = powerMinInt < 4
                            ? new PowerMin(0)
                            : new PowerMin(powerMinInt);

                    // Missing flag keys read as false before being wrapped.
                    RuleValue supportTnmCard = ruleValueMapper.wrapValue(prefs.getBoolean(SUPPORT_TNM_CARD, false));
                    RuleValue supportStartStop = ruleValueMapper.wrapValue(prefs.getBoolean(SUPPORT_START_STOP, false));
                    return new Optional.Some<>(new VehicleFilter(availability, powerMin, connectorTypes, supportTnmCard, supportStartStop));
                }
                return Optional.None.INSTANCE;
            }
        });
    }

    @Override
    public Completable saveVehicleRules(final VehicleFilter vehicleFilter) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                final SharedPreferences.Editor editor;

                // A null filter removes every rule key, after which getRules returns None.
                if (vehicleFilter != null) {
                    final SharedPreferences.Editor availabilityEditor = prefs.edit()
                            .putBoolean(AVAILABILITY, ruleValueMapper.unwrapValue(vehicleFilter.availability));
                    // only the enabled connector types are stored
                    Set<String> connectorTypeSet = new HashSet<>();
                    for (ConnectorRule rule : vehicleFilter.connectorTypes.getRules()) {
                        if (rule.enabled) {
                            connectorTypeSet.add(rule.connectorType);
                        }
                    }
                    // powerMin.value is stored as a float and comes back truncated to an int by
                    // getRules.
                    editor = availabilityEditor
                            .putStringSet(CONNECTOR_TYPES, connectorTypeSet)
                            .putFloat(POWER_MIN, vehicleFilter.powerMin.value)
                            .putBoolean(SUPPORT_TNM_CARD, ruleValueMapper.unwrapValue(vehicleFilter.supportTnmCard))
                            .putBoolean(SUPPORT_START_STOP, ruleValueMapper.unwrapValue(vehicleFilter.supportStartStop));
                } else {
                    editor = prefs.edit()
                            .remove(AVAILABILITY)
                            .remove(CONNECTOR_TYPES)
                            .remove(POWER_MIN)
                            .remove(SUPPORT_TNM_CARD)
                            .remove(SUPPORT_START_STOP);
                }
                // apply commits to memory immediately and writes to disk in the background, so a
                // read right after this sees the new values.
                editor.apply();
            }
        });
    }

    @Override
    public Completable setVehicleFilter(final long vehicleId, final VehicleFilter vehicleFilter) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                final SharedPreferences.Editor editor;

                // One key per vehicle, so filters for different vehicles never overwrite each
                // other.
                final String key = VEHICLE_FILTER + vehicleId;
                if (vehicleFilter != null) {
                    // The whole filter is stored as Gson JSON; getVehicleFilter parses it back
                    // with the same Gson.
                    editor = vehiclePrefs.edit().putString(key, gson.toJson(vehicleFilter));
                } else {
                    // A null filter removes only this vehicle's key.
                    editor = vehiclePrefs.edit().remove(key);
                }
                editor.apply();
            }
        });
    }

    @Override
    public Single<Optional<VehicleFilter>> getVehicleFilter(final long vehicleId) {
        return Single.fromCallable(new Callable<Optional<VehicleFilter>>() {
            @Override
            public Optional<VehicleFilter> call() throws Exception {
                // Stays None when the key is absent or when parsing or validation fails.
                Optional<VehicleFilter> optional = Optional.None.INSTANCE;
                String key = VEHICLE_FILTER + vehicleId;
                if (vehiclePrefs.contains(key)) {
                    try {
                        String json = vehiclePrefs.getString(key, null);
                        VehicleFilter vehicleFilter = gson.fromJson(json, VehicleFilter.class);
                        // every stored rule must name a connector type
                        if (vehicleFilter != null) {
                            for (ConnectorRule rule : vehicleFilter.connectorTypes.getRules()) {
                                if (rule.connectorType == null) {
                                    // Throwing here jumps to the catch below, so an invalid rule
                                    // leaves the result None instead of returning a partial
                                    // filter.
                                    throw new IllegalStateException(
                                            String.format("rule is not valid rule=%s", rule));
                                }
                            }
                        }
                        optional = new Optional.Some<>(vehicleFilter);
                    } catch (Throwable t) {
                        // Failures are wrapped and reported, not propagated, so the Single still
                        // succeeds with None.
                        errorReporter.error(errorMapper.wrap(t, "PreferenceLocalStoreImpl getVehicleFilter"));
                    }
                }
                return optional;
            }
        });
    }

    @Override
    public Single<Long> setPrimaryVehicleId(final long vehicleId) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Stored first, then pushed to the relay, so primaryVehicleIdStream subscribers
                // see the new id; the Single echoes the same id back.
                vehiclePrefs.edit().putLong(PRIMARY_VEHICLE_ID, vehicleId).apply();
                primaryVehicleId.accept(new Optional.Some<>(vehicleId));
                return vehicleId;
            }
        });
    }

    @Override
    public Completable setVehicleId(final long vehicleId) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                vehiclePrefs.edit().putLong(VEHICLE_ID, vehicleId).apply();
                // The qualified this reaches the relay field, which the parameter named vehicleId
                // shadows.
                PreferenceLocalStore.this.vehicleId.accept(vehicleId);
            }
        });
    }

    @Override
    public Single<Long> clearPrimaryVehicleId() {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                vehiclePrefs.edit().remove(PRIMARY_VEHICLE_ID).apply();
                primaryVehicleId.accept(Optional.None.INSTANCE);
                // Emits the id from Defaults, not a value read from preferences.
                return Defaults.INSTANCE.getVehicleId();
            }
        });
    }

    @Override
    public Completable clearVehicleId() {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                vehiclePrefs.edit().remove(VEHICLE_ID).apply();
                // -1 matches the default the constructor uses for a missing key, so the stream
                // looks the same as on a fresh install.
                PreferenceLocalStore.this.vehicleId.accept(-1L);
            }
        });
    }

    @Override
    public Completable setChargeCard(final ChargeCard chargeCard) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {

                final SharedPreferences.Editor editor;
                // Anything that is not Present, including Absent or null, removes the stored
                // alias.
                if (chargeCard instanceof ChargeCard.Present) {
                    final ChargeCard.Present chargeCardPresent = (ChargeCard.Present) chargeCard;
                    editor = vehiclePrefs.edit().putString(CHARGE_CARDS, chargeCardPresent.getValue());
                } else {
                    editor = vehiclePrefs.edit().remove(CHARGE_CARDS);
                }
                editor.apply();

                // Compared by reference: re-saving the same instance, such as Absent.INSTANCE,
                // emits nothing, while a new Present with an equal alias is still emitted.
                if (PreferenceLocalStore.this.chargeCard.getValue() != chargeCard) {
                    PreferenceLocalStore.this.chargeCard.accept(chargeCard);
                }
            }
        });
    }

    @Override
    public void setDistanceUnit(DistanceUnitEntity unitEntity) {
        // Runs at once, not when subscribed; a null unit fails on getValue before anything is
        // stored.
        prefs.edit().putString(DISTANCE_UNIT_SETTINGS_VALUE, unitEntity.getValue()).apply();
        distanceUnitRelay.accept(unitEntity);
    }

    @Override
    public Observable<DistanceUnitEntity> getDistanceUnit() {
        // defer reads the preference at subscription time, falling back to Km when unset, and the
        // merged relay then delivers each later setDistanceUnit value.
        return Observable
                .defer((Callable<Observable<DistanceUnitEntity>>) () ->
                        Observable.just(
                                DistanceUnitEntity.Companion.getDistanceUnit(
                                        prefs.getString(
                                                DISTANCE_UNIT_SETTINGS_VALUE, DistanceUnitEntity.Km.getValue()))))
                .mergeWith(distanceUnitRelay);
    }

    @Override
    public void setEstimatedPriceEnabled(boolean enabled) {
        prefs.edit().putBoolean(ESTIMATED_PRICE_SETTINGS_VALUE, enabled).apply();
        estimatedPriceRelay.accept(enabled);
    }

    @Override
    public Observable<Boolean> getEstimatedPriceEnabled() {
        // Price estimates count as enabled until a value has been stored.
        return Observable
                .defer((Callable<Observable<Boolean>>) () ->
                        Observable.just(
                                prefs.getBoolean(ESTIMATED_PRICE_SETTINGS_VALUE, true)))
                .mergeWith(estimatedPriceRelay);
    }

    @Override
    public void setRangeValues(int minimumValue, int maximumValue) {
        // Minimum and maximum go through two separate editors; the relay fires only after both are
        // applied.
        prefs.edit().putInt(ESTIMATED_SESSION_MINIMUM_RANGE_VALUE, minimumValue).apply();
        prefs.edit().putInt(ESTIMATED_SESSION_MAXIMUM_RANGE_VALUE, maximumValue).apply();
        rangeValuesRelay.accept(
                new RangeValuesEntity(minimumValue, maximumValue));
    }

    @Override
    public Observable<RangeValuesEntity> getRangeValues() {
        // Unset values fall back to a range of 20 to 80.
        return Observable
                .defer((Callable<Observable<RangeValuesEntity>>) () ->
                        Observable.just(
                                new RangeValuesEntity(
                                        prefs.getInt(ESTIMATED_SESSION_MINIMUM_RANGE_VALUE, 20),
                                        prefs.getInt(ESTIMATED_SESSION_MAXIMUM_RANGE_VALUE, 80))))
                .mergeWith(rangeValuesRelay);
    }

    @Override
    public void setLastVisibleScreen(String url) {
        prefs.edit().putString(LAST_VISIBLE_SCREEN, url).apply();
    }

    @Override
    public String getLastVisibleScreen() {
        // Returns null when no screen has been stored.
        return prefs.getString(LAST_VISIBLE_SCREEN, null);
    }

    @Override
    public Observable<Long> vehicleIdStream() {
        // Returned as the relay itself, so each subscriber first receives the current id, -1 when
        // none is stored.
        return vehicleId;
    }

    @Override
    public Observable<ChargeCard> chargeCardStream() {
        return chargeCard;
    }

    @Override
    public Observable<Optional<Long>> primaryVehicleIdStream() {
        return primaryVehicleId;
    }

    @Override
    public int getThemeId() {
        // Returns 0 when no theme has been stored.
        return prefs.getInt(THEME_ID, 0);
    }

    @Override
    public void setThemeId(int id) {
        prefs.edit().putInt(THEME_ID, id).apply();
    }

    @Override
    public void setSessionHistoryFilter(SessionHistoryFilterEntity sessionHistoryFilter) {
        final SharedPreferences.Editor editor;
        // Only Present is stored as JSON; any other value removes the key, but the relay still
        // receives the entity as passed in.
        if (sessionHistoryFilter instanceof SessionHistoryFilterEntity.Present) {
            editor = vehiclePrefs
                    .edit()
                    .putString(SESSION_HISTORY_FILTER, gson.toJson(sessionHistoryFilter));
        } else {
            editor = vehiclePrefs.edit().remove(SESSION_HISTORY_FILTER);
        }
        editor.apply();

        sessionHistoryFilterRelay.accept(sessionHistoryFilter);
    }

    @Override
    public List<String> getFavourites() {
        // Reads the string form of favourites split on END, e.g. "a,end;b" gives ["a", "b"]; the
        // list from Arrays.asList is fixed-size.
        if (prefs.contains(FAVOURITES_NEW)) {
            String source = prefs.getString(FAVOURITES_NEW, null);
            return Arrays.asList(source.split(END));
        }
        return Collections.emptyList();
    }

    @Override
    public Completable setFavouriteUids(final List<Long> uids) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                // Both other favourite keys are cleared on every save, so afterwards only the uid
                // key holds favourites.
                SharedPreferences.Editor editor = prefs.edit();
                editor.remove(FAVOURITES_NEW);
                editor.remove(FAVOURITES_OLD);

                // An empty list removes the key, which getFavouriteUidsList reads back as an empty
                // list.
                if (uids.isEmpty()) {
                    editor.remove(FAVOURITES_ID_NEW);
                } else {
                    // 7 characters per uid is only the initial capacity; the builder grows as
                    // needed.
                    final StringBuilder stringBuilder = new StringBuilder(uids.size() * 7);
                    // The first uid goes in without a separator and each later one is preceded by
                    // END, e.g. [12, 34, 56] becomes "12,end;34,end;56".
                    stringBuilder.append(uids.get(0));
                    for (int i = 1; i < uids.size(); i++) {
                        stringBuilder.append(END).append(uids.get(i));
                    }
                    editor.putString(FAVOURITES_ID_NEW, stringBuilder.toString());
                }
                editor.apply();
                // Pushed after apply, which also gives the relay a value so getFavouriteUidsList
                // skips parsing from then on.
                favouriteUids.accept(uids);
            }
        });
    }

    @Override
    public Observable<SessionHistoryFilterEntity> getSessionHistoryFilter() {
        return Observable.defer((Callable<Observable<SessionHistoryFilterEntity>>) () -> {
            // Null when nothing is stored; Gson returns null for null input, which the check below
            // maps to NoData.
            String sessionHistoryFilterString = vehiclePrefs.getString(SESSION_HISTORY_FILTER, null);
            SessionHistoryFilterEntity sessionHistoryFilter;
            try {
                sessionHistoryFilter = gson.fromJson(
                        sessionHistoryFilterString,
                        SessionHistoryFilterEntity.Present.class);
            } catch (Exception e) {
                // Malformed JSON yields NoData instead of an error on the stream.
                sessionHistoryFilter = SessionHistoryFilterEntity.NoData.INSTANCE;
            }

            if (sessionHistoryFilter == null) {
                sessionHistoryFilter = SessionHistoryFilterEntity.NoData.INSTANCE;
            }

            return Observable.just(sessionHistoryFilter);
        })
                .mergeWith(sessionHistoryFilterRelay);
    }

    @Override
    public Observable<List<Long>> getFavouriteUidsList() {
        return Observable.defer((Callable<Observable<List<Long>>>) () -> {
            // Only the first subscription parses the stored string and seeds the relay; later ones
            // reuse its cached list.
            if (!favouriteUids.hasValue()) {
                final List<Long> favList;
                if (prefs.contains(FAVOURITES_ID_NEW)) {
                    String source = prefs.getString(FAVOURITES_ID_NEW, null);
                    List<String> stringList = Arrays.asList(source.split(END));
                    List<Long> tempList = new ArrayList<Long>();
                    for (int i = 0; i < stringList.size(); i++) {
                        // A part that is not a number makes parseLong throw, and defer delivers
                        // that as an error on the returned Observable.
                        tempList.add(Long.parseLong(stringList.get(i)));
                    }
                    favList = tempList;
                } else {
                    favList = Collections.emptyList();
                }

                favouriteUids.accept(favList);
            }
            // Returning the relay gives the current list first and then each list passed to
            // setFavouriteUids.
            return favouriteUids;
        });
    }
}
