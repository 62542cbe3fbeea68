/*
 * Stores the ChargeCardListActivity that ChargeCardProvider returns; the reference is final and
 * set only by the constructor.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.ChargeCardListActivity;

import module.base.ModuleBase;

public class ChargeCardScope extends ModuleBase {

  public final ChargeCardListActivity chargeCardActivity;

  public ChargeCardScope(ChargeCardListActivity chargeCardActivity) {
    this.chargeCardActivity = chargeCardActivity;
  }
}
