/*
 * Drives two list screens from one presenter: attach shows the nearby charge locations and
 * attachFavourites the favourites. Each loads once on subscribe and again on every event of its
 * trigger stream, and reports loading, rows, empty lists and failures through the view. Rows are
 * remembered, nearby ones in a uid map and favourites in a list, for the directions tap to look
 * up. All subscriptions share one container, which detach clears.
 */
package app.account.flow;

import android.content.Context;

import app.account.common.LocationRepository;
import app.account.data.LocationsData;
import app.account.state.LocationsState;
import app.core.analytics.Analytics;
import app.core.model.ChargeLocation;
import app.domain.repository.UserLocationSource;
import app.ext.AppExtensionsKt;
import app.data.local.prefs.PreferenceLocalStore;
import app.feedback.reports.ClickableView;
import app.feedback.reports.ListScreen2;
import app.model.AvaId;
import app.model.LocationItem;
import app.model.Millis;
import app.permission.Permissions;

import com.brinobex.domain.model.Coordinates;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.DetailLocationActivity;
import com.brinobex.presentation.view.event.UiEvent;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The nearby tab's presenter: the charge locations around the user's position, nearest first,
 * loaded when a view attaches and again on each pull to refresh. A tapped row opens its detail
 * screen; a row's navigate action asks a maps app for directions to it. It shows the favourites
 * tab the same way, from the favourites kept in the app's preferences.
 */
public final class LocationsPresenter {

    public final Permissions permissions;
    public final Scheduler workScheduler;
    public final Scheduler uiScheduler;
    public final UserLocationSource userLocation;
    public final LocationRepository locationRepository;
    public final Analytics analytics;
    /** The favourites, kept in the app's preferences in the user's order. */
    public final PreferenceLocalStore preferences;
    public final FavoritesMapper favoritesMapper = new FavoritesMapper();
    /** The uids of the list last loaded, in list order. */
    public final BehaviorRelay<List<Long>> chargeLocationIds = BehaviorRelay.createDefault(Collections.emptyList());

    /**
     * Nearby locations by uid, rebuilt on each loaded state; the directions tap looks the uid up
     * here, and a uid missing from the last load does nothing.
     */
    private final Map<Long, ChargeLocation> shown = new LinkedHashMap<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LocationsPresenter(Permissions permissions, Scheduler workScheduler, Scheduler uiScheduler,
                              UserLocationSource userLocation, LocationRepository locationRepository, Analytics analytics,
                              PreferenceLocalStore preferences) {
        this.permissions = permissions;
        this.workScheduler = workScheduler;
        this.uiScheduler = uiScheduler;
        this.userLocation = userLocation;
        this.locationRepository = locationRepository;
        this.analytics = analytics;
        this.preferences = preferences;
    }

    @SuppressWarnings("unchecked")
    public Observable<LocationsData> createLocationsStream(Millis lastSync) {
        // Delegates to LocationsStreamFunction with this presenter; the cast relies on that
        // function returning a LocationsData stream.
        return (Observable<LocationsData>) new LocationsStreamFunction(this).invoke(lastSync);
    }

    public void attach(ListScreen2 view) {
        // startWith makes the first load run on subscribe; each later observeItemClicks event
        // reloads, and switchMap drops a load still running when the next one starts.
        Observable<UiEvent> loads = view.observeItemClicks().startWith(UiEvent.INSTANCE);
        // Errors become states inside switchMap, so a failure ends only that load and the outer
        // stream stays alive for the next event. A SecurityException becomes NoPermission and any
        // other error becomes Failed.
        disposables.add(loads
                .switchMap(event -> createLocationsStream(new Millis(System.currentTimeMillis(), null))
                        .onErrorReturn(error -> error instanceof SecurityException
                                ? LocationsState.NoPermission.INSTANCE : new LocationsState.Failed(error)))
                .observeOn(uiScheduler)
                .subscribe(state -> show(view, (LocationsState) state)));
        disposables.add(view.observeTotal().subscribe(uid -> {
            Context context = view.getContext();
            context.startActivity(DetailLocationActivity.createIntent(context, new AvaId(uid)));
        }));
        disposables.add(view.observeOffset().subscribe(uid -> {
            ChargeLocation location = shown.get(uid);
            if (location != null) {
                view.getContext().startActivity(AppExtensionsKt.createMapsRouteIntent(new Coordinates(0, 0),
                        new Coordinates(location.latitude, location.longitude)));
            }
        }));
    }

    /**
     * Shows the favourite charge locations in their stored order, loaded when a view attaches and
     * again on each pull to refresh. Dragging a row to another place stores the new order and
     * tracks it.
     */
    @SuppressWarnings("unchecked")
    public void attachFavourites(ClickableView view) {
        // Same trigger pattern as attach: one load on subscribe, then one for each refreshEvents
        // event.
        Observable<UiEvent> loads = view.refreshEvents().startWith(UiEvent.INSTANCE);
        // Each load reads the stored uid list once through take(1) and fetches those locations. An
        // error is passed on as a Throwable item, which showFavourites tells apart from a list, so
        // the stream keeps running after a failure.
        disposables.add(loads
                .switchMap(event -> preferences.getFavouriteUidsList().take(1)
                        .flatMap(uids -> locationRepository.getChargeLocations(uids))
                        .subscribeOn(workScheduler)
                        .observeOn(uiScheduler)
                        .doOnNext(locations -> favourites = locations)
                        .map(new ListTransformer<>(this))
                        .map(items -> (Object) items)
                        .onErrorReturn(error -> error))
                .observeOn(uiScheduler)
                .doOnSubscribe(d -> view.setLoading(true))
                .subscribe(result -> showFavourites(view, result)));
        disposables.add(view.observeTotal().subscribe(uid -> {
            Context context = view.getContext();
            context.startActivity(DetailLocationActivity.createIntent(context, new AvaId(uid)));
        }));
        // Every favourite whose id equals the tapped uid gets a directions intent; a uid not in
        // favourites does nothing.
        disposables.add(view.observeOffset().subscribe(uid -> {
            for (ChargeLocation location : favourites) {
                if (location.id == uid) {
                    view.getContext().startActivity(AppExtensionsKt.createMapsRouteIntent(new Coordinates(0, 0),
                            new Coordinates(location.latitude, location.longitude)));
                }
            }
        }));
        disposables.add(view.selectionEvents()
                .map(move -> {
                    // The move is made on a copy, since favourites may be the immutable empty list
                    // or the list the repository returned.
                    List<ChargeLocation> reordered = new ArrayList<>(favourites);
                    // The row is removed at index first and inserted at index second; e.g. with A,
                    // B, C and a move (0, 2), removing index 0 leaves B, C and inserting at 2
                    // gives B, C, A.
                    reordered.add(move.getSecond(), reordered.remove((int) move.getFirst()));
                    favourites = reordered;
                    List<Long> uids = new ArrayList<>();
                    for (ChargeLocation location : reordered) {
                        uids.add(location.id);
                    }
                    // These uids, in the new order, go to setFavouriteUids; flatMapCompletable
                    // runs each write on workScheduler.
                    return uids;
                })
                .doOnNext(new FavoritesReorderConsumer<>(this))
                .flatMapCompletable(uids -> preferences.setFavouriteUids((List<Long>) uids).subscribeOn(workScheduler))
                .subscribe());
    }

    /**
     * The favourites last loaded or reordered. It starts empty, so a tap before the first load
     * finds nothing.
     */
    private List<? extends ChargeLocation> favourites = Collections.emptyList();

    @SuppressWarnings("unchecked")
    void showFavourites(ClickableView view, Object result) {
        view.setLoading(false);
        // A Throwable item is a failed load: the failure title shows and no list is set.
        if (result instanceof Throwable) {
            view.showTitle(view.getContext().getString(R.string.charge_points_load_failed));
            return;
        }
        List<app.flow.events.LocationItem> items = (List<app.flow.events.LocationItem>) result;
        view.showList(items);
        if (items.isEmpty()) {
            view.showTitle(view.getContext().getString(R.string.no_favourites));
        } else {
            view.scrollToTop();
        }
    }

    public void detach() {
        // Unlike dispose, clear ends the subscriptions but leaves the container usable, so attach
        // or attachFavourites can be called again.
        disposables.clear();
    }

    void show(ListScreen2 view, LocationsState state) {
        Context context = view.getContext();
        // A loading state only switches the indicator on and returns, so the rows already shown
        // stay until the next result.
        if (state instanceof LocationsState.Loading) {
            view.setLoading(true);
            return;
        }
        view.setLoading(false);
        if (state instanceof LocationsState.Loaded) {
            // The uid map is refilled with the same rows the list shows, so a directions tap
            // matches what is on screen.
            shown.clear();
            List<LocationItem> items = new ArrayList<>();
            for (ChargeLocation location : ((LocationsState.Loaded) state).locations) {
                shown.put(location.id, location);
                items.add(new LocationItem(location.id, location.name, location.address));
            }
            view.showList(items);
            if (items.isEmpty()) {
                view.showTitle(context.getString(R.string.no_charge_points_nearby));
            } else {
                view.scrollToTop();
            }
        } else if (state instanceof LocationsState.NoPermission) {
            view.showTitle(context.getString(R.string.location_permission_needed));
        } else {
            view.showTitle(context.getString(R.string.charge_points_load_failed));
        }
    }
}
