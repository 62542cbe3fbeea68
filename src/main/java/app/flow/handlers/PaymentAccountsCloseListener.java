/*
 * A click listener that finishes the payment accounts activity it was built with on any click; it
 * never reads the clicked view.
 */
package app.flow.handlers;

import android.view.View;

import com.brinobex.presentation.mobile.activity.PaymentAccountsActivity;

public final class PaymentAccountsCloseListener
    implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    public final PaymentAccountsActivity activity;

    public PaymentAccountsCloseListener(PaymentAccountsActivity activity){
        this.activity = activity;
    }


}
