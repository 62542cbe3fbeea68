/*
 * A click listener that closes the order charge card activity when the bound view is tapped,
 * whichever view it receives.
 */
package app.flow.handlers;

import android.view.View;

import com.brinobex.presentation.mobile.activity.OrderChargeCardActivity;

public final class OrderCardCloseListener
    implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    public final OrderChargeCardActivity activity;

    public OrderCardCloseListener(OrderChargeCardActivity activity){
        this.activity = activity;
    }


}
