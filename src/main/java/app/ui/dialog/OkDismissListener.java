/*
 * Emits UiEvent.DISMISS on the given relay whenever the dialog closes, whatever the cause;
 * ErrorDialogSourceImpl.showError uses it as its only signal.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.presentation.view.event.UiEvent;

public final class OkDismissListener implements DialogInterface.OnDismissListener {
  public final PublishRelay<UiEvent> relay;

  @Override
  public final void onDismiss(DialogInterface dialog) {
    this.relay.accept(UiEvent.DISMISS);
  }

  public OkDismissListener(PublishRelay<UiEvent> relay) {
     this.relay = relay;
  }
}
