/*
 * Turns a message string into a stream of DialogEvent values: invoke creates a relay and hands it,
 * with the message, to MessageDialogConsumer, which shows the dialog once the stream is
 * subscribed.
 */
package app.ui.dialog;

import android.content.Context;

import com.jakewharton.rxrelay2.PublishRelay;

import app.map.bounds.DialogEvent;

import io.reactivex.Observable;

public final class DefaultMessageDialogFunction implements MessageDialogFunction {
  public final Context context;

  @Override
  public Observable<DialogEvent> invoke(String message) {
    PublishRelay<DialogEvent> eventStream = PublishRelay.create();
    Observable<DialogEvent> dialogEvents = eventStream.doOnSubscribe(new MessageDialogConsumer<>(this, message, eventStream));
    return dialogEvents;
  }

  public DefaultMessageDialogFunction(Context context) {
    this.context = context;
  }
}
