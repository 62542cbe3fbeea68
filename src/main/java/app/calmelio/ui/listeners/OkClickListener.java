/*
 * A stateless dialog click handler that dismisses the dialog. The delete-failure alert's OK button
 * shares its single INSTANCE.
 */
package app.calmelio.ui.listeners;

import android.content.DialogInterface;

public final class OkClickListener implements DialogInterface.OnClickListener {
    public static final OkClickListener INSTANCE = new OkClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
