package app.flow.handlers;

import com.brinobex.presentation.mobile.activity.ChargePointFeedbackActivity;

import app.core.presentation.flow.FeedbackOutcome;

public final class ChargePointFeedbackFinisher<T> implements m1.q.r {
  public final ChargePointFeedbackActivity activity;

  public ChargePointFeedbackFinisher(ChargePointFeedbackActivity chargePointFeedbackActivity) {
    this.activity = chargePointFeedbackActivity;
  }

  @Override
  public void e(Object o) {
    FeedbackOutcome feedbackOutcome = (FeedbackOutcome) o;
    // Ignore falls through to finish without a result, and Back navigates instead of finishing.
    // Submitted sets result -1 and then finishes; any other value does nothing.
    if (!t1.m.b.i.a(feedbackOutcome, FeedbackOutcome.Ignore.INSTANCE)) {
      if (t1.m.b.i.a(feedbackOutcome, FeedbackOutcome.Back.INSTANCE)) {
        this.activity.navController().g();
        return;
      } else if (!t1.m.b.i.a(feedbackOutcome, FeedbackOutcome.Submitted.INSTANCE)) {
        return;
      } else {
        this.activity.setResult(-1);
      }
    }
    this.activity.finish();
  }
}
