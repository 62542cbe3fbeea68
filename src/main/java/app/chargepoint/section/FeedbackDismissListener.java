/*
 * Click listener that drives an Rx emitter. A click emits the clicked view and then onComplete, so
 * any later click adds nothing to the stream.
 */
package app.chargepoint.section;

import android.view.View;

import io.reactivex.ObservableEmitter;

public final class FeedbackDismissListener implements View.OnClickListener {

  public final ObservableEmitter<Object> emitter;

  @Override
  public final void onClick(View view) {
    emitter.onNext(view);
    emitter.onComplete();
  }

  public FeedbackDismissListener(ObservableEmitter<Object> emitter) {
    this.emitter = emitter;
  }
}
