/*
 * Turns pairing steps into navigation in the flow activity's graph: Searching moves to the pairing
 * screen, Paired moves from pairing to the connected screen, and Cancelled pops the current
 * screen. Idle and any other step cause no navigation.
 */
package app.hc.connection.ui;

import androidx.lifecycle.Observer;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.ble_connection.BLEConnectionCpFlowActivity;
import app.hc.connection.viewmodel.PairToCpViewModel.PairToCpStep;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateObserver implements Observer<PairToCpStep> {

    public final BLEConnectionCpFlowActivity activity;

    public ConnectionStateObserver(BLEConnectionCpFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(PairToCpStep it) {
        if (!Intrinsics.areEqual(it, PairToCpStep.Idle.INSTANCE)) {
            if (Intrinsics.areEqual(it, PairToCpStep.Searching.INSTANCE)) {
                // Navigation actions belong to a destination, so Searching must arrive while the
                // connect screen is current and Paired while the pairing screen is current;
                // otherwise the navigation component rejects the action.
                this.activity.getNavController().navigate(R.id.action_BLEConnectCpFragment_to_BLEPairingToCpFragment, null, null);
                return;
            }
            if (Intrinsics.areEqual(it, PairToCpStep.Cancelled.INSTANCE)) {
                this.activity.getNavController().popBackStack();
                return;
            }
            if (Intrinsics.areEqual(it, PairToCpStep.Paired.INSTANCE)) {
                this.activity.getNavController().navigate(R.id.action_BLEPairingToCpFragment_to_BLEConnectedCpFragment, null, null);
            }
        }
    }
}
