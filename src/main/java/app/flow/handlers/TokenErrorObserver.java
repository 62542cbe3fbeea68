/*
 * Shows a short toast with the message resource of each non-null token error on the add-card
 * screen; null values are ignored.
 */
package app.flow.handlers;

import android.widget.Toast;

import app.account.flow.ChargeCardsRegistrar;

import com.brinobex.presentation.mobile.activity.AddChargeCardActivity;

public final class TokenErrorObserver<T> implements androidx.lifecycle.Observer {
  public final AddChargeCardActivity activity;

  public TokenErrorObserver(AddChargeCardActivity addChargeCardActivity) {
    this.activity = addChargeCardActivity;
  }

  @Override
  public void onChanged(Object o) {
    if ((ChargeCardsRegistrar.TokenError) o != null) {
      AddChargeCardActivity addChargeCardActivity = this.activity;
      int defaultFlags = AddChargeCardActivity.DEFAULT_FLAGS;
      // messageRes is a string resource id, and getString throws Resources.NotFoundException if no
      // such resource exists.
      Toast.makeText(addChargeCardActivity, addChargeCardActivity.getResources().getString(((ChargeCardsRegistrar.TokenError) o).messageRes), Toast.LENGTH_SHORT).show();
    }
  }
}
