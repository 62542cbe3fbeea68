/*
 * Subscribe-time action behind DefaultMessageDialogFunction: when a subscriber arrives, it shows a
 * two-button alert with the stored message, using the owner's Context. Clicks go to
 * MessageDialogClickListener, tagged 0 for the register button and 1 for cancel, and any close
 * sends DialogEvent.DISMISS through DismissEventListener on the shared relay.
 */
package app.ui.dialog;

import androidx.appcompat.app.AlertDialog;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import app.map.bounds.DialogEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import unnamed.MessageDialogClickListener;

public final class MessageDialogConsumer<T> implements Consumer<Disposable> {
  public final DefaultMessageDialogFunction owner;
  public final String message;
  public final PublishRelay<DialogEvent> relay;

  @Override
  public void accept(Disposable disposable) {
    new AlertDialog.Builder(this.owner.context).setMessage(this.message).setPositiveButton(R.string.register_button, new MessageDialogClickListener(0, this)).setNegativeButton(R.string.cancel, new MessageDialogClickListener(1, this)).setOnDismissListener(new DismissEventListener(this)).show();
  }

  public MessageDialogConsumer(DefaultMessageDialogFunction owner, String message, PublishRelay<DialogEvent> relay) {
     this.owner = owner;
     this.message = message;
     this.relay = relay;
  }
}
