/*
 * Reacts to a Boolean value observed by the main activity. When the value is true, it removes the
 * pairing fragment and starts the activate-charge-point flow for a result. A false value does
 * nothing.
 */
package app.calmelio.ui.listeners;

import android.content.Intent;

import com.brinobex.presentation.hc.activate_cp.ActivateChargePointFlowActivity;
import com.brinobex.presentation.hc.main.CalmeLioMainActivity;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ActivateChargePointObserver<T> implements Observer {

    public final CalmeLioMainActivity activity;

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool) {
            CalmeLioMainActivity context = activity;
            context.removePairingFragment();
            Intrinsics.checkNotNullParameter(context, "context");
            // Request code 1001 tags this flow's result when it comes back to the activity.
            context.startActivityForResult(new Intent(context, ActivateChargePointFlowActivity.class), 1001);
        }
    }

    public ActivateChargePointObserver(CalmeLioMainActivity activity) {
        this.activity = activity;
    }
}
