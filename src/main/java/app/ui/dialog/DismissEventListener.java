/*
 * On a dismissal of any kind, emits DialogEvent.DISMISS on the relay held by the owning
 * MessageDialogConsumer, so subscribers learn that the dialog closed.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import app.map.bounds.DialogEvent;

public final class DismissEventListener implements DialogInterface.OnDismissListener {
  public final MessageDialogConsumer owner;

  @Override
  public final void onDismiss(DialogInterface dialog) {
    this.owner.relay.accept(DialogEvent.DISMISS);
  }

  public DismissEventListener(MessageDialogConsumer owner) {
    this.owner = owner;
  }
}
