package app.calmelio.ui.listeners;

import android.content.Intent;

import com.brinobex.presentation.hc.activate_cp.ActivateChargePointFlowActivity;
import com.brinobex.presentation.hc.main.CalmeLioMainActivity;

import androidx.lifecycle.Observer;
import t1.m.b.i;

/**
 * Starts the activate charge point flow each time true is observed. False does nothing.
 */
public final class ActivateChargePointObserver<T> implements r {

    public final CalmeLioMainActivity activity;

    @Override
    public void e(Object o) {
        Boolean bool = (Boolean) o;
        i.c(bool, "it");
        if (bool) {
            CalmeLioMainActivity context = activity;
            // The pairing fragment is removed before the flow starts, and the flow's result
            // returns under request code 1001.
            context.removePairingFragment();
            i.d(context, "context");
            context.startActivityForResult(new Intent(context, ActivateChargePointFlowActivity.class), 1001);
        }
    }

    public ActivateChargePointObserver(CalmeLioMainActivity activity) {
        this.activity = activity;
    }
}
