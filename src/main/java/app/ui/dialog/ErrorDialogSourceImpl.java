/*
 * Shows error alert dialogs and reports what the user does as UiEvent values on a PublishRelay
 * created for each call. A dialog is built only when its returned Observable is subscribed,
 * through doOnSubscribe, and the relay never completes, so callers must end the subscription
 * themselves.
 */
package app.ui.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.view.event.UiEvent;

import app.ui.events.ErrorDialogSource;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ErrorDialogSourceImpl implements ErrorDialogSource {
  public final Context context;

  public Observable<UiEvent> showRetryDialog(int message) {
    PublishRelay<UiEvent> eventStream = PublishRelay.create();
    Observable<UiEvent> dialogEvents = eventStream.doOnSubscribe(new Consumer<Disposable>() {
      @Override
      public void accept(Disposable disposable) {
        // Retry emits POSITIVE through RetryClickListener, and the closing dialog then emits
        // DISMISS; Cancel and back give DISMISS alone, so a POSITIVE event is what tells a retry
        // apart from any other close.
        new AlertDialog.Builder(ErrorDialogSourceImpl.this.context).setMessage(message).setPositiveButton(R.string.retry, new RetryClickListener(eventStream)).setNegativeButton(R.string.cancel, null).setOnDismissListener(new RetryDismissListener(eventStream)).show();
      }
    });
    return dialogEvents;
  }

  @Override
  public Observable<UiEvent> showError(int message) {
    PublishRelay<UiEvent> eventStream = PublishRelay.create();
    Observable<UiEvent> dialogEvents = eventStream.doOnSubscribe(new Consumer<Disposable>() {
      @Override
      public void accept(Disposable disposable) {
        // The single OK button has no click listener, so every way of closing emits just DISMISS.
        new AlertDialog.Builder(ErrorDialogSourceImpl.this.context).setMessage(message).setPositiveButton(R.string.ok, null).setOnDismissListener(new OkDismissListener(eventStream)).show();
      }
    });
    return dialogEvents;
  }

  public ErrorDialogSourceImpl(Context context) {
    this.context = context;
  }
}
