/*
 * Close-button callback for AskFeedbackView. It signals the presenter's dismissRelay first and
 * only then runs onDismiss, so subscribers hear of the dismissal before the panel is removed and
 * its subscriptions are cleared.
 */
package app.chargepoint.section;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FeedbackDismissAction extends Lambda<Unit> implements Function1<Object, Unit> {

  public final AskFeedbackView presenter;

  public final Runnable onDismiss;

  @Override
  public Unit invoke(Object it) {
    PublishRelay<Unit> dismissRelay = presenter.dismissRelay;
    Unit unit = Unit.INSTANCE;
    dismissRelay.accept(unit);
    onDismiss.run();
    return unit;
  }

  public FeedbackDismissAction(AskFeedbackView presenter, Runnable onDismiss) {
    super(1);
    this.presenter = presenter;
    this.onDismiss = onDismiss;
  }
}
