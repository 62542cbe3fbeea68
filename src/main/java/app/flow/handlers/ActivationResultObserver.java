/*
 * Reacts to the activation outcome on the add-card screen. On success it starts the card order
 * check, cancels the activation alarm broadcast that was scheduled under the screen's alarm
 * request code, and closes the screen with RESULT_OK. On error it logs an analytics event and
 * shows the error's message as a short toast. Any other value, null included, matches neither
 * instanceof test and is ignored.
 */
package app.flow.handlers;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.widget.Toast;

import app.account.flow.ChargeCardsRegistrar;
import app.account.flow.TokenRegisteredHandler;

import com.brinobex.presentation.mobile.activity.AddChargeCardActivity;
import com.brinobex.presentation.mobile.receiver.ActivationCardReceiver;

import java.util.Objects;

public final class ActivationResultObserver<T> implements androidx.lifecycle.Observer {
  public final AddChargeCardActivity activity;

  public ActivationResultObserver(AddChargeCardActivity addChargeCardActivity) {
    this.activity = addChargeCardActivity;
  }

  @Override
  public void onChanged(Object o) {
    ChargeCardsRegistrar.ActivationResult activationResult = (ChargeCardsRegistrar.ActivationResult) o;
    if (activationResult instanceof ChargeCardsRegistrar.ActivationResult.Success) {
      // Runs the card order check on the io scheduler and observes it on ui.
      ChargeCardsRegistrar checkingRegistrar = AddChargeCardActivity.getRegistrar(this.activity);
      io.reactivex.Single<Boolean> orderCheck = checkingRegistrar.orderChargeCard.checkOrder().subscribeOn(checkingRegistrar.io).observeOn(checkingRegistrar.ui);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(orderCheck, "orderChargeCard.checkOrd\u2026           .observeOn(ui)");
      // Hands the prepared Single to a TokenRegisteredHandler built on the same registrar; the
      // screen does not wait for the check before it finishes below.
      app.ext.SubscribeBy.single(orderCheck, new TokenRegisteredHandler(checkingRegistrar), null);
      int intValue = ((Number) this.activity.alarmRequestCode.getValue()).intValue();
      ChargeCardsRegistrar registrar = AddChargeCardActivity.getRegistrar(this.activity);
      Objects.requireNonNull(registrar);
      // Cancels the pending activation alarm.
      Intent intent = new Intent(registrar.context, ActivationCardReceiver.class);
      // AlarmManager.cancel removes alarms whose PendingIntent matches this one, which depends on
      // the receiver class and on the request code read from alarmRequestCode.
      PendingIntent broadcast = PendingIntent.getBroadcast(registrar.context, intValue, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      registrar.alarmManager.cancel(broadcast);
      // Set before finish so the calling activity receives RESULT_OK in its result callback.
      this.activity.setResult(Activity.RESULT_OK);
      this.activity.finish();
    } else if (activationResult instanceof ChargeCardsRegistrar.ActivationResult.Error) {
      AddChargeCardActivity.getRegistrar(this.activity).eventTracker.trackEvent("charge_card_activation", "register_token_error");
      AddChargeCardActivity addChargeCardActivity = this.activity;
      // messageRes is a string resource id carried by the Error value.
      Toast.makeText(addChargeCardActivity, addChargeCardActivity.getResources().getString(((ChargeCardsRegistrar.ActivationResult.Error) activationResult).messageRes), Toast.LENGTH_SHORT).show();
    }
  }
}
