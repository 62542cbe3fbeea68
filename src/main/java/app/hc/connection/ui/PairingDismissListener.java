/*
 * Dialog button listener that closes the dialog and then sets the pairing step in the fragment's
 * shared view model to Cancelled, the step ConnectionStateObserver answers by popping the back
 * stack.
 */
package app.hc.connection.ui;

import android.content.DialogInterface;

import com.brinobex.presentation.hc.ble_connection.BLEPairingToCpDialogFragment;
import app.hc.connection.viewmodel.PairToCpViewModel.PairToCpStep;

public final class PairingDismissListener implements DialogInterface.OnClickListener {

    public final BLEPairingToCpDialogFragment fragment;

    public PairingDismissListener(BLEPairingToCpDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        dialogInterface.dismiss();
        BLEPairingToCpDialogFragment.getSharedViewModel(this.fragment).setStep(PairToCpStep.Cancelled.INSTANCE);
    }
}
