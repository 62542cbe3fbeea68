/*
 * Drives the add-card flow from the registrar's destination value. EnterCardNumber shows the card
 * number form prefilled with the current number, ChoosePaymentAccount logs an event and shows the
 * payment account chooser, and PaymentAccounts opens the payment accounts screen; any other value,
 * null included, is ignored. Both fragment branches log a screen view first and need
 * screenAnalytics and fragmentContainer to be set, or they throw
 * UninitializedPropertyAccessException.
 */
package app.flow.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.core.analytics.Analytics;
import app.ext.AppExtensionsKt;
import app.account.flow.ChargeCardsRegistrar;
import app.core.presentation.onboarding.ChoosePaymentAccountFragment;
import app.core.presentation.onboarding.EnterCardNumberFragment;

import com.brinobex.presentation.mobile.activity.AddChargeCardActivity;
import com.brinobex.presentation.mobile.activity.PaymentAccountsActivity;

public final class ChargeCardActivationObserver<T> implements androidx.lifecycle.Observer {
  public final AddChargeCardActivity activity;

  public ChargeCardActivationObserver(AddChargeCardActivity addChargeCardActivity) {
    this.activity = addChargeCardActivity;
  }

  @Override
  public void onChanged(Object o) {
    ChargeCardsRegistrar.Destination destination = (ChargeCardsRegistrar.Destination) o;
    AddChargeCardActivity addChargeCardActivity;
    if (destination instanceof ChargeCardsRegistrar.Destination.EnterCardNumber) {
      addChargeCardActivity = this.activity;
      Analytics analytics = addChargeCardActivity.screenAnalytics;
      if (analytics != null) {
        analytics.trackScreen(addChargeCardActivity, "activate_token_form");
        FrameLayout fragmentContainer = addChargeCardActivity.fragmentContainer;
        if (fragmentContainer == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentContainer");
          throw null;
        }
        // A missing card number becomes an empty string, so the form opens blank instead of
        // failing.
        String str = (String) addChargeCardActivity.chargeCardNumber.getValue();
        if (str == null) {
            str = "";
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "chargeCardNumber");
        Bundle bundle = new Bundle();
        // The number reaches EnterCardNumberFragment as its card_number argument.
        bundle.putString("card_number", str);
        EnterCardNumberFragment enterCardNumberFragment = new EnterCardNumberFragment();
        enterCardNumberFragment.setArguments(bundle);
        AppExtensionsKt.replaceFragment(addChargeCardActivity, fragmentContainer, enterCardNumberFragment, false);
        return;
      }
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenAnalytics");
      throw null;
    } else if (destination instanceof ChargeCardsRegistrar.Destination.ChoosePaymentAccount) {
      addChargeCardActivity = this.activity;
      Analytics analytics = addChargeCardActivity.screenAnalytics;
      if (analytics != null) {
        analytics.trackScreen(addChargeCardActivity, "activate_token_choose_payment_account");
        // This event is logged only on this step, after the screen view.
        AddChargeCardActivity.getRegistrar(this.activity).eventTracker.trackEvent("charge_card_activation", "confirm_enter_charge_card");
        FrameLayout fragmentContainer = addChargeCardActivity.fragmentContainer;
        if (fragmentContainer == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentContainer");
          throw null;
        }
        AppExtensionsKt.replaceFragment(addChargeCardActivity, fragmentContainer, new ChoosePaymentAccountFragment(), true);
        return;
      }
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenAnalytics");
      throw null;
    } else if (destination instanceof ChargeCardsRegistrar.Destination.PaymentAccounts) {
      BaseThemedActivity baseThemedActivity = this.activity;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseThemedActivity, "context");
      // Goes through BaseThemedActivity.startActivity, so the screen opens only if the intent
      // resolves.
      baseThemedActivity.startActivity(new Intent(baseThemedActivity, PaymentAccountsActivity.class));
    }
  }
}
