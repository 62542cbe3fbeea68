/*
 * A stateless dialog click handler that dismisses the dialog for any button, shared through its
 * single INSTANCE.
 */
package app.calmelio.ui.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
