/*
 * Sends UiEvent.DISMISS whenever the retry dialog closes, so the stream from showRetryDialog
 * reports the close after a Retry tap as well as a plain cancel.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.presentation.view.event.UiEvent;

public final class RetryDismissListener implements DialogInterface.OnDismissListener {
    public final PublishRelay<UiEvent> relay;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.relay.accept(UiEvent.DISMISS);
    }

    public RetryDismissListener(PublishRelay<UiEvent> relay) {
        this.relay = relay;
    }
}
