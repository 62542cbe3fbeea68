/*
 * Logs a failure of the presenter's save call under the presenter's tag. It logs only when the
 * debug flag, fixed at presenter construction, is set, and returns Unit either way.
 */
package app.scan.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final SetupVehiclePresenterImpl presenter;

    @Override
    public Unit invoke(Throwable ex) {
        if (presenter.debugEnabled) {
            presenter.logger.logError(presenter.tag, "saveAsync onError", ex);
        }
        return Unit.INSTANCE;
    }


    public SaveErrorLogger(SetupVehiclePresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }
}
