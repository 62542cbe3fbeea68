/*
 * Shows a version update dialog when the add-account state says an update is required. Back
 * presses and outside taps cannot dismiss it, it always offers a download button, and it adds a
 * skip button only for optional updates. Before it is shown, it gets a DialogShowListener bound to
 * the onboarding activity; the idle state does nothing.
 */
package app.flow.handlers;

import android.app.Dialog;
import android.content.DialogInterface;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.OnBoardingChargeTokenActivity;

import app.account.AddAccountState;
import app.dialogs.DialogShowListener;

public final class VersionUpdateObserver<T> implements androidx.lifecycle.Observer {

    @Override
    public void onChanged(Object value) {
        AddAccountState state = (AddAccountState) value;
        // A null state fails here with a NullPointerException before any branch is tried.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "state");
        if (state instanceof AddAccountState.UpdateRequired) {
            boolean mandatory = ((AddAccountState.UpdateRequired) state).mandatory;
            androidx.appcompat.app.AlertDialog.Builder builder = (new androidx.appcompat.app.AlertDialog.Builder(this.activity)).setTitle(R.string.fau_version_update_title).setMessage(R.string.fau_version_update_message);
            builder.setCancelable(false);
            int downloadLabel = R.string.fau_version_update_download;
            // Both buttons get a null listener, so clicking either one just dismisses the dialog,
            // with no callback here.
            DialogInterface.OnClickListener noListener = null;
            builder.setPositiveButton(downloadLabel, noListener);
            // A mandatory update cannot be skipped.
            if (!mandatory) {
                builder.setNegativeButton(R.string.fau_version_update_skip, noListener);
            }

            Dialog dialog = builder.create();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
            OnBoardingChargeTokenActivity owner = this.activity;
            dialog.setOnShowListener(new DialogShowListener(owner));
            dialog.show();
        } else {
            kotlin.jvm.internal.Intrinsics.areEqual(state, AddAccountState.Idle.INSTANCE);
        }

    }

    public final OnBoardingChargeTokenActivity activity;

    public VersionUpdateObserver(OnBoardingChargeTokenActivity activity){
        this.activity = activity;
    }

}
