/*
 * Reacts to charge card state changes by swapping the fragment shown in the order activity's
 * container: a product chooser, a payment screen or an error screen. Each branch looks the
 * container up from the activity again on every call, and null or states of any other type change
 * nothing. Only the payment step goes on the back stack, and it is not added again when payment is
 * already showing.
 */
package app.flow.handlers;

import com.brinobex.presentation.mobile.activity.OrderChargeCardActivity;

import app.account.flow.ChargeCardViewModel;
import app.account.onboarding.ChooseChargeCardProductFragment;
import app.account.onboarding.ErrorFragment;
import app.account.onboarding.PaymentFragment;
import app.ext.AppExtensionsKt;

public final class ChargeCardStateObserver<T> implements androidx.lifecycle.Observer {

    @Override
    public void onChanged(Object value) {
        // The cast throws ClassCastException if a value of another type is posted to this
        // observer.
        ChargeCardViewModel.ChargeCardState state = (ChargeCardViewModel.ChargeCardState) value;
        if (state instanceof ChargeCardViewModel.ChargeCardState.ShowProducts) {
            AppExtensionsKt.replaceFragment(this.activity, OrderChargeCardActivity.getFragmentContainer(this.activity), new ChooseChargeCardProductFragment(), false);
        } else if (state instanceof ChargeCardViewModel.ChargeCardState.ShowPayment) {
            // Only payment is added with the back-stack flag set.
            // A rebuilt screen gets the state again while its restored back stack already shows payment.
            if (this.activity.getSupportFragmentManager().findFragmentById(OrderChargeCardActivity.getFragmentContainer(this.activity).getId()) instanceof PaymentFragment) return;
            AppExtensionsKt.replaceFragment(this.activity, OrderChargeCardActivity.getFragmentContainer(this.activity), new PaymentFragment(), true);
        } else if (state instanceof ChargeCardViewModel.ChargeCardState.ShowError) {
            AppExtensionsKt.replaceFragment(this.activity, OrderChargeCardActivity.getFragmentContainer(this.activity), new ErrorFragment(), false);
        }

    }

    /**
     * The activity whose fragment manager and container every branch uses; it is held for the
     * observer's whole lifetime.
     */
    public final OrderChargeCardActivity activity;

    public ChargeCardStateObserver(OrderChargeCardActivity activity){
        this.activity = activity;
    }

}
