package shared;

import android.view.View;

import app.calmelio.ui.listeners.MyChargePointStateObserver;

import com.brinobex.presentation.hc.main.HCMyChargePointFragment;

/**
 * What a connection status observer runs a moment after the status came: 0 (none activated) and
 * 1 (connected) both show the tab's app bar again, which the statuses in between hide.
 */
public final class DelayedRunnable implements Runnable {

    public final int kind;
    public final Object owner;

    public DelayedRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 1:
                HCMyChargePointFragment fragment = ((MyChargePointStateObserver<?>) owner).fragment;
                HCMyChargePointFragment.getBinding(fragment).appBar.setVisibility(View.VISIBLE);
                break;
            default:
                throw new IllegalArgumentException("no delayed action " + kind);
        }
    }
}
