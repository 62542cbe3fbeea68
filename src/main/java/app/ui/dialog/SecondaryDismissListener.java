/*
 * On every close of the dialog it is attached to, pushes UiEvent.DISMISS into the relay it was
 * built with; it keeps no other state.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.presentation.view.event.UiEvent;

public final class SecondaryDismissListener implements DialogInterface.OnDismissListener {
  public final PublishRelay<UiEvent> relay;

  @Override
  public final void onDismiss(DialogInterface dialog) {
    this.relay.accept(UiEvent.DISMISS);
  }

  public SecondaryDismissListener(PublishRelay<UiEvent> relay) {
    this.relay = relay;
  }
}
