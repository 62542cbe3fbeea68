package app.charging.stop;

import com.brinobex.home_charging.R;

import java.util.concurrent.TimeUnit;

import app.charging.view.StopChargingView;
import app.core.domain.usecase.StopSessionResult;
import io.reactivex.Completable;
import io.reactivex.Scheduler;

/**
 * A stop the backend can't do now: the stop-not-possible dialog, and once it is closed, the stop
 * wait time before the stop control is offered again. A session the backend doesn't know has
 * nothing to wait for.
 */
public class StopNotPossibleFlow {

    public final Scheduler timer;

    public StopNotPossibleFlow(final Scheduler timer) {
        this.timer = timer;
    }

    public Completable invoke(final StopChargingView view, final StopSessionResult.Result status, final long stopWaitTime) {
        final Completable closed = view.showInfo(R.string.active_session_stop_not_possible).firstElement().ignoreElement();
        return status == StopSessionResult.Result.NotFound.INSTANCE ? closed.andThen(Completable.never())
                : closed.andThen(Completable.timer(stopWaitTime, TimeUnit.SECONDS, timer));
    }
}
