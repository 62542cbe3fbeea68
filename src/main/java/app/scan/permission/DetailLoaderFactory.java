/*
 * Builds the detail stream for an existing vehicle. It takes the first vehicle list result,
 * flattens a successful list, keeps the first vehicle whose id equals vehicleId, moves to the UI
 * scheduler and hands that vehicle to DetailLoader.
 */
package app.scan.permission;

import app.feedback.reports.FilterView;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.mixed.MaybeFlatMapObservable;

public final class DetailLoaderFactory<T, R> implements Function {
    public final SetupVehiclePresenterImpl presenter;
    public final long vehicleId;

    @Override
    public Object apply(Object o) {
        FilterView detailView = (FilterView) o;
        Maybe vehicleMaybe = this.presenter.getMyVehicles
                .invoke()
                .firstOrError()
                .flatMapObservable(ListRequiredFlattener.INSTANCE)
                .filter(new ModelMatchFilter<>(this))
                .firstElement()
                .observeOn(this.presenter.ui);
        DetailLoader loader = new DetailLoader<>(this, detailView);
        // If the result is not a success or no vehicle matches, the Maybe is empty, and so is the
        // returned stream.
        return new MaybeFlatMapObservable<>(vehicleMaybe, loader);
    }


    public DetailLoaderFactory(SetupVehiclePresenterImpl presenter, long vehicleId) {
        super();
        this.presenter = presenter;
        this.vehicleId = vehicleId;
    }
}
