/*
 * Mapper that hands each missing-vehicles request body to the presenter's vehiclesRepository and
 * returns that call's result unchanged. The repository is read from the presenter on every call.
 */
package app.charging.flow;

import com.brinobex.data.backend.request.ReportMissingVehiclesBody;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ReportSubmitMapper<T, R>
implements Function {
    public final ReportMissingVehiclesPresenter presenter;

    @Override
    public Object apply(Object object) {
        ReportMissingVehiclesBody it = (ReportMissingVehiclesBody) object;
        Intrinsics.checkNotNullParameter(it, "it");
        return this.presenter.vehiclesRepository.reportMissingVehicles(it);
    }

    public ReportSubmitMapper(ReportMissingVehiclesPresenter presenter) {
        this.presenter = presenter;
    }
}
