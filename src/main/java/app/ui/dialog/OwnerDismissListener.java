/*
 * Dismiss listener that pushes UiEvent.DISMISS into the relay passed at construction each time its
 * dialog closes, whether by a button, back or an outside tap.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.presentation.view.event.UiEvent;

public final class OwnerDismissListener implements DialogInterface.OnDismissListener {
  public final PublishRelay<UiEvent> relay;

  @Override
  public final void onDismiss(DialogInterface dialog) {
    this.relay.accept(UiEvent.DISMISS);
  }

  public OwnerDismissListener(PublishRelay<UiEvent> relay) {
    this.relay = relay;
  }
}
