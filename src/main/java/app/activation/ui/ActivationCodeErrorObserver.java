/*
 * Shows a one-button alert saying the activation code was wrong whenever the observed flag becomes
 * true. False does nothing, and the OK button only dismisses the dialog.
 */
package app.activation.ui;

import android.app.AlertDialog;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.activate_cp.ActivateCpInsertTokenDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActivationCodeErrorObserver<T> implements Observer {
    public final ActivateCpInsertTokenDialogFragment fragment;

    public ActivationCodeErrorObserver(ActivateCpInsertTokenDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        final Boolean isError = (Boolean) o;
        // A null value fails here with an exception rather than being treated as false.
        Intrinsics.checkNotNullExpressionValue(isError, "it");
        if (isError) {
            Context context = fragment.getContext();
            // The fragment must be attached, because a detached fragment has no context and this
            // check throws.
            Intrinsics.checkNotNull(context);
            new AlertDialog.Builder(context)
                    .setMessage(R.string.hc_activation_code_error_message)
                    .setPositiveButton(R.string.ok, DismissClickListener.INSTANCE
                    ).show();
        }
    }
}
