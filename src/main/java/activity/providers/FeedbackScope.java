/*
 * Keeps the ChargePointFeedbackActivity passed to its constructor and exposes it as a public final
 * field.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.ChargePointFeedbackActivity;

import module.base.ModuleBase;

public class FeedbackScope extends ModuleBase {

  public final ChargePointFeedbackActivity chargePointActivity;

  public FeedbackScope(ChargePointFeedbackActivity chargePointActivity) {
    this.chargePointActivity = chargePointActivity;
  }
}
