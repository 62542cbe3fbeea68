/*
 * Shows a login prompt as a Single<Boolean>. Subscribing builds and shows an AlertDialog on the
 * view's context. The login button emits true, while the cancel button or dismissing the dialog
 * emits false.
 */
package app.charging.flow;

import app.feedback.reports.LocationView;
import com.brinobex.home_charging.R;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Asks the user to log in: true when the user chooses to, false when not.
 */
public final class ShowAskToLoginSource<T> implements SingleOnSubscribe<Boolean> {
    public final LocationView view;

    public ShowAskToLoginSource(LocationView view) {
        this.view = view;
    }

    @Override
    public void subscribe(SingleEmitter<Boolean> emitter) {
        androidx.appcompat.app.AlertDialog alert = new androidx.appcompat.app.AlertDialog.Builder(this.view.getContext())
                .setMessage(R.string.log_in_for_status_notifications)
                .setPositiveButton(R.string.login, (dialog, which) -> emitter.onSuccess(true))
                .setNegativeButton(R.string.cancel, (dialog, which) -> emitter.onSuccess(false))
                .setOnCancelListener(dialog -> emitter.onSuccess(false))
                .show();
        // Disposing the subscription before the user answers dismisses the dialog, so the dialog
        // does not outlive the Single that asked the question.
        emitter.setCancellable(alert::dismiss);
    }
}
