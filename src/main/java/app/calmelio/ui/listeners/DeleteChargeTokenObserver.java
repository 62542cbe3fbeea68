/*
 * Drives the UI for a token deletion from the DeleteTokenResult values it observes. Deleting shows
 * the progress dialog, Deleted dismisses it, and Failed dismisses it and shows an error alert with
 * an OK button. After Deleted or Failed, the view model's deleteResult is reset to null. Deleting,
 * and any other value including null, return before that reset.
 */
package app.calmelio.ui.listeners;

import android.app.AlertDialog;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.main.HcCpCardsFragment;

import app.calmelio.domain.chargepoint.usecase.deletetoken.DeleteTokenResult;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteChargeTokenObserver<T> implements Observer {
    public final HcCpCardsFragment fragment;
    public final DeletingDialog dialog;

    @Override
    public void onChanged(Object o) {
        DeleteTokenResult result = (DeleteTokenResult) o;
        if (Intrinsics.areEqual(result, DeleteTokenResult.Deleting.INSTANCE)) {
            androidx.fragment.app.FragmentManager fragmentManager = fragment.getFragmentManager();
            // getFragmentManager is null when the fragment is not attached, and then the dialog is
            // not shown. The tag passed is the localized deleting text.
            if (fragmentManager != null) {
                dialog.show(fragmentManager, fragment.getString(R.string.hc_deleting));
            }
            return;
        } else if (Intrinsics.areEqual(result, DeleteTokenResult.Deleted.INSTANCE)) {
            dialog.dismiss();
        } else if (Intrinsics.areEqual(result, DeleteTokenResult.Failed.INSTANCE)) {
            dialog.dismiss();
            new AlertDialog.Builder(fragment.getContext()).setTitle(R.string.hc_error_alert_title)
                    .setMessage(R.string.hc_delete_card_error_message).setPositiveButton(R.string.ok, OkClickListener.INSTANCE).show();
        } else {
            return;
        }
        // After the reset, null is the held value. A null result reaching onChanged matches no
        // branch and returns.
        HcCpCardsFragment.getViewModel(fragment).deleteResult.postValue(null);
    }

    public DeleteChargeTokenObserver(HcCpCardsFragment fragment, DeletingDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
