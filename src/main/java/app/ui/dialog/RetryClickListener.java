/*
 * Retry-button listener that emits UiEvent.POSITIVE on the relay whatever button index arrives;
 * the dialog's own dismiss listener reports the close that follows separately.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.presentation.view.event.UiEvent;

public final class RetryClickListener implements DialogInterface.OnClickListener {
  public final PublishRelay<UiEvent> relay;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.relay.accept(UiEvent.POSITIVE);
  }

  public RetryClickListener(PublishRelay<UiEvent> relay) {
    this.relay = relay;
  }
}
