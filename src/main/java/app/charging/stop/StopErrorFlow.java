package app.charging.stop;

import com.brinobex.home_charging.R;

import app.charging.view.StopChargingView;
import app.core.domain.common.Result;
import app.core.domain.error.ErrorKind;
import io.reactivex.Completable;

/**
 * A stop that failed: the error dialog (no connection, or try again); completes when it closes.
 */
public class StopErrorFlow {

    public Completable invoke(final StopChargingView view, final Result<?> coordinates) {
        final boolean offline = coordinates instanceof Result.Error && ((Result.Error) coordinates).kind == ErrorKind.NO_CONNECTION;
        return view.showError(offline ? R.string.no_internet : R.string.general_error_please_try_again).firstElement().ignoreElement();
    }
}
