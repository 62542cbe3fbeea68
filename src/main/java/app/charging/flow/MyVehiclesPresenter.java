package app.charging.flow;

import app.core.domain.model.Vehicle;

import com.charging.analytics.Analytics;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * My vehicles, as the screen's steps reach it: the account's vehicles, how one is synced, the
 * analytics they track to, and whether the screen closes once it has a result.
 */
public final class MyVehiclesPresenter {
    public final Analytics analytics;
    public final Observable<List<Vehicle>> myVehicles;
    public final Function1<Vehicle, Single<Vehicle>> syncVehicle;
    public final boolean closeOnResult;

    public MyVehiclesPresenter(Analytics analytics, Observable<List<Vehicle>> myVehicles, Function1<Vehicle, Single<Vehicle>> syncVehicle, boolean closeOnResult) {
        this.analytics = analytics;
        this.myVehicles = myVehicles;
        this.syncVehicle = syncVehicle;
        this.closeOnResult = closeOnResult;
    }
}
