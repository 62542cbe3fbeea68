/*
 * A stateless click handler that dismisses the dialog. The delete dialog's cancel button shares
 * its single INSTANCE.
 */
package app.calmelio.ui.listeners;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
