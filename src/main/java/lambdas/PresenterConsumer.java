package lambdas;

import app.core.domain.model.ModelOption;
import app.core.domain.model.OperationResult;
import app.core.presentation.view.SetupVehicleView;
import app.scan.permission.RemoveErrorLogger;
import app.scan.permission.RemoveSuccessLogger;
import app.scan.permission.SaveErrorLogger;
import app.scan.permission.SaveSuccessLogger;
import app.scan.permission.SetupVehiclePresenterImpl;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

/**
 * The set-up presenter's actions on a save or remove click: 0 saves the vehicle (created when new,
 * updated otherwise), 1 closes the screen with the saved model, 2 removes the vehicle, 3 closes the
 * screen after a removal, 4 tracks the save. Saving and removing run on the worker and are not
 * tied to the view, so they complete after the screen has closed.
 */
public final class PresenterConsumer<T> implements Consumer<T> {
    public final int action;
    public final SetupVehiclePresenterImpl presenter;

    public PresenterConsumer(int action, SetupVehiclePresenterImpl presenter) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void accept(T ignored) {
        final SetupVehiclePresenterImpl.State state = presenter.state;
        final SetupVehicleView view = (SetupVehicleView) presenter.view;
        switch (action) {
            case 0:
                final java.util.HashSet<ModelOption> options = new java.util.HashSet<>(state.options);
                final Single<OperationResult> save = presenter.isNewVehicle()
                        ? presenter.createVehicle.invoke(state.model, state.edition, options, state.name)
                        : presenter.updateVehicle.invoke(presenter.vehicle, state.edition, options, state.name);
                app.ext.SubscribeBy.single(save.subscribeOn(presenter.worker), new SaveSuccessLogger(presenter),
                        new SaveErrorLogger(presenter));
                break;
            case 1:
                view.showStatusText(state.model.getName(), state.edition.connectors.size());
                break;
            case 2:
                app.ext.SubscribeBy.single(presenter.deleteVehicle.invoke(presenter.vehicle).subscribeOn(presenter.worker),
                        new RemoveSuccessLogger(presenter), new RemoveErrorLogger(presenter));
                break;
            case 3:
                view.clearStatus();
                break;
            default:
                presenter.analytics.trackEvent("vehicles", presenter.isNewVehicle() ? "vehicle_added" : "vehicle_changed");
                break;
        }
    }
}
