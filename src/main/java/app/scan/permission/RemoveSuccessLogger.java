/*
 * Logs the result of the presenter's remove call as a formatted debug message, passing the result
 * as the format argument. It logs only when the presenter's debug flag is on and returns Unit in
 * both cases, so it can end a chain quietly.
 */
package app.scan.permission;

import com.brinobex.dev.ILogger;

import app.core.domain.model.OperationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveSuccessLogger extends Lambda<Unit> implements Function1<OperationResult, Unit> {
    public final SetupVehiclePresenterImpl presenter;

    @Override
    public Unit invoke(OperationResult result) {
        if (presenter.debugEnabled) {
            ILogger logger = presenter.logger;
            String tag = presenter.tag;
            logger.logDebugFormatted(tag, "removeAsync result=%s", result);
        }
        return Unit.INSTANCE;
    }


    public RemoveSuccessLogger(SetupVehiclePresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }
}
