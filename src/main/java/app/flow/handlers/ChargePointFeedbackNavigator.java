/*
 * Moves the feedback flow between screens as the feedback state changes. Each step state fires one
 * navigation action, and the report step also passes the selected reports. Finished closes the
 * activity, while Idle and NoOp do nothing. Any state not listed throws
 * NoWhenBranchMatchedException.
 */
package app.flow.handlers;

import android.os.Bundle;

import app.core.presentation.flow.FeedbackState;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.ChargePointFeedbackActivity;
import com.brinobex.presentation.reports.ChargePointReports;

public final class ChargePointFeedbackNavigator<T> implements androidx.lifecycle.Observer {
  public final ChargePointFeedbackActivity activity;

  public ChargePointFeedbackNavigator(ChargePointFeedbackActivity chargePointFeedbackActivity) {
    this.activity = chargePointFeedbackActivity;
  }

  @Override
  public void onChanged(Object o) {
    FeedbackState feedbackState = (FeedbackState) o;
    // Idle is tested first so the initial state causes no navigation.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(feedbackState, FeedbackState.Idle.INSTANCE)) {
      if (feedbackState instanceof FeedbackState.Step.ReportSelected) {
        ChargePointReports chargePointReports = ((FeedbackState.Step.ReportSelected) feedbackState).chargePointReports;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargePointReports, "chargePointReports");
        Bundle bundle = new Bundle();
        // The selected reports go to the sub-report screen as a Serializable under
        // charge_point_reports.
        bundle.putSerializable("charge_point_reports", chargePointReports);
        this.activity.navController().navigate(R.id.action_chargePointFeedbackReportFragment_to_chargePointFeedbackSubReportFragment, bundle, null);
      } else if (feedbackState instanceof FeedbackState.Step.SubReportSelected) {
        this.activity.navController().navigate(R.id.action_chargePointFeedbackSubReportFragment_to_chargePointFeedbackSubmittedFragment2, null, null);
      } else if (feedbackState instanceof FeedbackState.Step.TryAgainSubmitted) {
        this.activity.navController().navigate(R.id.action_chargePointFeedbackTryAgainFragment_to_chargePointFeedbackSubmittedFragment, null, null);
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(feedbackState, FeedbackState.Finished.INSTANCE)) {
        this.activity.finish();
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(feedbackState, FeedbackState.Submission.TryAgain.INSTANCE)) {
        this.activity.navController().navigate(R.id.action_chargePointFeedbackSubReportFragment_to_chargePointFeedbackTryAgainFragment, null, null);
      } else if (!kotlin.jvm.internal.Intrinsics.areEqual(feedbackState, FeedbackState.Submission.NoOp.INSTANCE)) {
        // Null also ends up here: it fails the Idle comparison, every instanceof test and every
        // equality test, and then differs from NoOp, so it throws.
        throw new kotlin.NoWhenBranchMatchedException();
      }
    }
  }
}
