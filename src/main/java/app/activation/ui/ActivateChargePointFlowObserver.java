/*
 * Reacts to activation flow events on behalf of the hosting activity. Idle is ignored, Finished
 * closes the activity with a success result, and CouldNotFindMyId and Success each move the
 * navigation graph from the token-entry dialog to another dialog. Navigation reads the activity's
 * navController field, so that field must be set before a navigating event arrives, or Kotlin's
 * uninitialized-property exception is thrown. Any other event type throws
 * NoWhenBranchMatchedException.
 */
package app.activation.ui;

import android.app.Activity;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.activation.viewmodel.ActivateCpViewModel;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.activate_cp.ActivateChargePointFlowActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ActivateChargePointFlowObserver implements Observer {
    public final ActivateChargePointFlowActivity activity;

    public ActivateChargePointFlowObserver(ActivateChargePointFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        final ActivateCpViewModel.Event event = (ActivateCpViewModel.Event) o;

        // Idle skips the whole block, so it is the one event that neither navigates nor throws.
        if (!Intrinsics.areEqual(event, ActivateCpViewModel.Event.Idle.INSTANCE)) {
            if (Intrinsics.areEqual(event, ActivateCpViewModel.Event.Finished.INSTANCE)) {
                // The result is set before finish so the caller of this activity receives success.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }
            if (Intrinsics.areEqual(event, ActivateCpViewModel.Event.CouldNotFindMyId.INSTANCE)) {
                NavController navController = activity.navController;
                if (navController != null) {
                    navController.navigate(R.id.action_activateCpInsertTokenDialogFragment_to_couldNotFindMyIdDialogFragment, null, null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                // Never reached, since the call above always throws.
                throw null;
            }
            if (event instanceof ActivateCpViewModel.Event.Success) {
                NavController navController = activity.navController;
                if (navController != null) {
                    navController.navigate(R.id.action_activateCpInsertTokenDialogFragment_to_activateCpSuccessDialogFragment, null, null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            // Reached for an Event subtype that none of the checks above match.
            throw new NoWhenBranchMatchedException();
        }
    }
}
