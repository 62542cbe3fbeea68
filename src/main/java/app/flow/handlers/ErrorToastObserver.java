/*
 * Shows a short toast with a generic retry message when a general charge card error is posted;
 * other error kinds, and null, produce nothing.
 */
package app.flow.handlers;

import android.widget.Toast;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.OrderChargeCardActivity;

import app.account.flow.ChargeCardViewModel;

public final class ErrorToastObserver<T> implements androidx.lifecycle.Observer {

    @Override
    public void onChanged(Object value) {
        ChargeCardViewModel.ChargeCardError error = (ChargeCardViewModel.ChargeCardError) value;
        if (error instanceof ChargeCardViewModel.ChargeCardError.GeneralError) {
            // The activity serves as the context both for the toast and for the string lookup.
            androidx.appcompat.app.AppCompatActivity context = this.activity;
            Toast.makeText(context, context.getResources().getString(R.string.general_error_please_try_again), Toast.LENGTH_SHORT).show();
        }

    }

    public final OrderChargeCardActivity activity;

    public ErrorToastObserver(OrderChargeCardActivity activity){
        this.activity = activity;
    }

}
