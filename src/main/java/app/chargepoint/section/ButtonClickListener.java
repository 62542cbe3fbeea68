/*
 * Handles the two buttons of the block confirmation dialog, chosen by kind: 0 passes the typed
 * text and the dialog to the entry callback, and 1 cancels the dialog.
 */
package app.chargepoint.section;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object listener;

    @Override
    public final void onClick(View view) {
        int i = kind;
        // Cancelling fires the dialog's cancel listener; any kind other than 0 or 1 throws a
        // NullPointerException.
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((DialogShowListener) listener).dialog.cancel();
            return;
        }
        DialogShowListener dialogShowListener = (DialogShowListener) listener;
        String string = dialogShowListener.input.getEditableText().toString();
        AlertDialog dialog = dialogShowListener.dialog;
        dialogShowListener.onEntered.invoke(dialog, string);
    }

    public ButtonClickListener(int i, Object dialogShowListener) {
        this.kind = i;
        this.listener = dialogShowListener;
    }
}
