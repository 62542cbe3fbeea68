/*
 * Shows an informational alert whose text is the given string resource id, and returns a stream
 * that reports when it closes. The dialog appears only once the returned Observable is subscribed,
 * and each further subscription shows another dialog on the same relay.
 */
package app.ui.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.view.event.UiEvent;

import app.ui.events.InfoDialogSource;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class InfoDialogSourceImpl implements InfoDialogSource {
  public final Context context;

  @Override
  public Observable<UiEvent> showInfo(int message) {
    PublishRelay<UiEvent> eventStream = PublishRelay.create();
    Observable<UiEvent> dialogEvents = eventStream.doOnSubscribe(new Consumer<Disposable>() {
      @Override
      public void accept(Disposable disposable) {
        // OK has no click listener, so closing by OK, back or an outside tap produces only
        // DISMISS.
        new AlertDialog.Builder(InfoDialogSourceImpl.this.context).setMessage(message).setPositiveButton(R.string.ok, null).setOnDismissListener(new WidgetDismissListener(eventStream)).show();
      }
    });
    return dialogEvents;
  }

  public InfoDialogSourceImpl(Context context) {
    this.context = context;
  }
}
