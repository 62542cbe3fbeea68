/*
 * Used by InfoDialogSourceImpl.showInfo: emits UiEvent.DISMISS on its relay each time the info
 * dialog closes, whether by OK, back or an outside tap.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.presentation.view.event.UiEvent;

public final class WidgetDismissListener implements DialogInterface.OnDismissListener {
  public final PublishRelay<UiEvent> relay;

  @Override
  public final void onDismiss(DialogInterface dialog) {
    this.relay.accept(UiEvent.DISMISS);
  }

  public WidgetDismissListener(PublishRelay<UiEvent> relay) {
     this.relay = relay;
  }
}
