package app.flow.handlers;

import android.app.Activity;

import com.brinobex.presentation.mobile.activity.ChargePointFeedbackActivity;

import app.core.presentation.flow.FeedbackOutcome;

public final class ChargePointFeedbackFinisher<T> implements androidx.lifecycle.Observer {
  public final ChargePointFeedbackActivity activity;

  public ChargePointFeedbackFinisher(ChargePointFeedbackActivity chargePointFeedbackActivity) {
    this.activity = chargePointFeedbackActivity;
  }

  @Override
  public void onChanged(Object o) {
    FeedbackOutcome feedbackOutcome = (FeedbackOutcome) o;
    // Ignore falls through to finish without a result, and Back navigates instead of finishing.
    // Submitted sets RESULT_OK and then finishes; any other value does nothing.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(feedbackOutcome, FeedbackOutcome.Ignore.INSTANCE)) {
      if (kotlin.jvm.internal.Intrinsics.areEqual(feedbackOutcome, FeedbackOutcome.Back.INSTANCE)) {
        this.activity.navController().popBackStack();
        return;
      } else if (!kotlin.jvm.internal.Intrinsics.areEqual(feedbackOutcome, FeedbackOutcome.Submitted.INSTANCE)) {
        return;
      } else {
        this.activity.setResult(Activity.RESULT_OK);
      }
    }
    this.activity.finish();
  }
}
