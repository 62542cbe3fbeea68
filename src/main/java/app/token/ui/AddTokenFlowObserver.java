/*
 * Drives the add-charge-token screens from the view model's flow events. Each event becomes a
 * navigation action on the activity's nav controller, or finishes the activity. Scan events move
 * between the steps, waiting, success and failure dialogs, while TokenScanned and TokenNamed carry
 * the scanned RFID and token name forward as navigation arguments. Events of any other type are
 * ignored. Each action id starts from a particular dialog, so the graph must be on a destination
 * that knows that action when the event arrives, or navigate throws.
 */
package app.token.ui;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavDestination;

import app.token.viewmodel.AddTokenViewModel;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.add_token.HcAddChargeTokenFlowActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddTokenFlowObserver implements Observer {
    public final HcAddChargeTokenFlowActivity activity;

    public AddTokenFlowObserver(HcAddChargeTokenFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        final AddTokenViewModel.Event addTokenFlowEvent = (AddTokenViewModel.Event) o;
        if (Intrinsics.areEqual(addTokenFlowEvent, AddTokenViewModel.Event.Retry.INSTANCE)) {
            // Retry goes from the failure dialog back to the steps dialog so the user can scan
            // again.
            activity.getNavController().navigate(R.id.action_failedTokenScannedDialogFragment_to_addChargeTokenStepsDialogFragment, null, null);
        } else if (Intrinsics.areEqual(addTokenFlowEvent, AddTokenViewModel.Event.ScanStarted.INSTANCE)) {
            activity.getNavController().navigate(R.id.action_addChargeTokenStepsDialogFragment_to_waitingScanTokenDialogFragment, null, null);
        } else if (addTokenFlowEvent instanceof AddTokenViewModel.Event.TokenScanned) {
            final AddTokenViewModel.Event.TokenScanned tokenScanned = (AddTokenViewModel.Event.TokenScanned) addTokenFlowEvent;
            final String rfid = tokenScanned.rfid.value;
            final String tokenName = tokenScanned.tokenName;
            final long date = tokenScanned.date;
            // The destination receives the RFID, name and scan date under these keys, so renaming
            // a key here changes which argument it sees.
            final Bundle bundle = new Bundle();
            bundle.putString("rfid", rfid);
            bundle.putString("token_name", tokenName);
            bundle.putLong("token_date", date);
            activity.getNavController().navigate(R.id.action_waitingScanTokenDialogFragment_to_successfullyTokenScannedDialogFragment, bundle, null);
        } else if (Intrinsics.areEqual(addTokenFlowEvent, AddTokenViewModel.Event.ScanFailed.INSTANCE)) {
            activity.getNavController().navigate(R.id.action_addChargeTokenStepsDialogFragment_to_failedTokenScannedDialogFragment, null, null);
        } else if (Intrinsics.areEqual(addTokenFlowEvent, AddTokenViewModel.Event.ScanTimedOut.INSTANCE)) {
            // Only react while the waiting screen or the steps screen is shown.
            final NavDestination currentDestination = activity.getNavController().getCurrentDestination();
            // The nested checks return only when the current destination is neither of the two
            // dialogs, and also when there is no current destination. In every other case the
            // action below runs.
            if (currentDestination == null || currentDestination.getId() != R.id.waitingScanTokenDialogFragment) {
                final NavDestination destination = activity.getNavController().getCurrentDestination();
                if (destination == null || destination.getId() != R.id.addChargeTokenStepsDialogFragment) {
                    return;
                }
            }

            activity.getNavController().navigate(R.id.action_waitingScanTokenDialogFragment_to_failedTokenScannedDialogFragment, null, null);
        } else if (addTokenFlowEvent instanceof AddTokenViewModel.Event.TokenNamed) {
            final AddTokenViewModel.Event.TokenNamed tokenNamed = (AddTokenViewModel.Event.TokenNamed) addTokenFlowEvent;
            final String rfid = tokenNamed.rfid.value;
            final String tokenName = tokenNamed.tokenName.value;
            final Bundle bundle = new Bundle();
            // Unlike TokenScanned, this event's name is unwrapped from a value object and no date
            // is passed.
            bundle.putString("token_name", tokenName);
            bundle.putString("rfid", rfid);

            activity.getNavController().navigate(R.id.action_successfullyTokenScannedDialogFragment_to_addTokenNameDialogFragment, bundle, null);
        } else if (Intrinsics.areEqual(addTokenFlowEvent, AddTokenViewModel.Event.Finished.INSTANCE)) {
            // Finished closes the activity without setting a result.
            activity.finish();
        }

    }
}
