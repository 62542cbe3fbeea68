/*
 * Shows an indeterminate progress dialog with the deleting message that the user cannot dismiss.
 * The fragment itself is marked non-cancelable, and onCreateDialog builds the platform
 * ProgressDialog.
 */
package app.core.presentation.homecharging.main;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brinobex.home_charging.R;

import app.calmelio.ui.listeners.DeletingDialog;

/**
 * "Deleting…" with a spinner, not cancelable, while the charge point deletes a card.
 */
public final class ChargeTokenDeleteDialog extends DeletingDialog {

    public ChargeTokenDeleteDialog() {
        // The flag is set in the constructor, before any dialog exists, so back presses and
        // outside taps never dismiss it.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setMessage(getString(R.string.hc_deleting));
        dialog.setIndeterminate(true);
        return dialog;
    }
}
