package app.charging.flow;

import app.charging.data.VehiclesRepository;
import app.charging.screen.vehicle.MissingVehicleReport;
import app.ui.items.ReportMissingVehicleVM;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Sends each report the screen gives to the backend's missing-vehicle report (body through
 * ReportBodyMapper, call through ReportSubmitMapper) and shows the reported vehicle as a result row,
 * or the error when the backend refuses it or can't be reached.
 */
public final class ReportMissingVehiclesPresenter {

    /** What the report screen shows and gives. */
    public interface View {
        /** Each tap on "report", with what was typed. */
        Observable<ReportMissingVehicleVM> reports();

        void showResult(String vehicle);

        void showError();
    }

    public final VehiclesRepository vehiclesRepository;
    private final Scheduler worker;
    private final Scheduler ui;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ReportMissingVehiclesPresenter(VehiclesRepository vehiclesRepository, Scheduler worker, Scheduler ui) {
        this.vehiclesRepository = vehiclesRepository;
        this.worker = worker;
        this.ui = ui;
    }

    public void attach(final View view) {
        disposables.add(view.reports()
                .map(vm -> new MissingVehicleReport(vm.vehicle, vm.emailAddress, vm.additionalInfo))
                .concatMapSingle(report -> submit(report)
                        .toSingleDefault(Boolean.TRUE)
                        .onErrorReturnItem(Boolean.FALSE)
                        .map(sent -> sent ? report.vehicle : "")
                        .subscribeOn(worker))
                .observeOn(ui)
                .subscribe(vehicle -> {
                    if (vehicle.isEmpty()) view.showError();
                    else view.showResult(vehicle);
                }));
    }

    @SuppressWarnings("unchecked")
    private Completable submit(MissingVehicleReport report) {
        return Single.just(report).map(ReportBodyMapper.INSTANCE)
                .flatMapCompletable(body -> (Completable) new ReportSubmitMapper(this).apply(body));
    }

    public void detach() {
        disposables.clear();
    }
}
