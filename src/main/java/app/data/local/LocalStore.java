/*
 * Declares the contract for the app's kept settings without saying how they are stored. Values
 * come back in three shapes: Single for a one-time read, Observable for a stream of values, and
 * plain return values read at once. Writes are Completable, Single or void calls that give the
 * caller nothing to wait on.
 */
package app.data.local;

import app.model.core.ChargeCard;
import app.domain.model.VehicleFilter;
import app.util.Optional;

import com.brinobex.data.local.model.DistanceUnitEntity;
import com.brinobex.data.local.model.RangeValuesEntity;
import com.brinobex.data.local.model.SessionHistoryFilterEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * The app's locally kept settings: charge point filters per vehicle, the chosen vehicle and card,
 * display settings, the session history filter and the favourite charge locations.
 */
public interface LocalStore {
    /**
     * Wrapped in Optional because an RxJava 2 Single cannot emit null, so a missing filter arrives
     * as an empty Optional rather than as an error.
     */
    Single<Optional<VehicleFilter>> getRules();

    Completable saveVehicleRules(VehicleFilter vehicleFilter);

    Completable setVehicleFilter(long vehicleId, VehicleFilter vehicleFilter);

    Single<Optional<VehicleFilter>> getVehicleFilter(long vehicleId);

    Single<Long> setPrimaryVehicleId(long vehicleId);

    Completable setVehicleId(long vehicleId);

    Single<Long> clearPrimaryVehicleId();

    Completable clearVehicleId();

    Completable setChargeCard(ChargeCard chargeCard);

    void setDistanceUnit(DistanceUnitEntity unitEntity);

    Observable<DistanceUnitEntity> getDistanceUnit();

    void setEstimatedPriceEnabled(boolean enabled);

    Observable<Boolean> getEstimatedPriceEnabled();

    void setRangeValues(int minimumValue, int maximumValue);

    Observable<RangeValuesEntity> getRangeValues();

    void setLastVisibleScreen(String url);

    String getLastVisibleScreen();

    Observable<Long> vehicleIdStream();

    Observable<ChargeCard> chargeCardStream();

    /**
     * Optional here too: Observable items cannot be null, so an unset primary vehicle needs a
     * wrapper to be emitted at all.
     */
    Observable<Optional<Long>> primaryVehicleIdStream();

    int getThemeId();

    void setThemeId(int id);

    void setSessionHistoryFilter(SessionHistoryFilterEntity sessionHistoryFilter);

    List<String> getFavourites();

    Completable setFavouriteUids(List<Long> uids);

    Observable<SessionHistoryFilterEntity> getSessionHistoryFilter();

    Observable<List<Long>> getFavouriteUidsList();
}
