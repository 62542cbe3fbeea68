/*
 * Wires the block dialog's buttons once the dialog is shown, when getButton can return them: the
 * positive button runs the entry callback through ButtonClickListener kind 0, and the negative one
 * cancels through kind 1.
 */
package app.chargepoint.section;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function2;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Function2 onEntered;
    public final EditText input;

    public DialogShowListener(AlertDialog dialog, Function2 onEntered, EditText input) {
        this.dialog = dialog;
        this.onEntered = onEntered;
        this.input = input;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // -1 is the positive button, -2 the negative one
        int i = -1;
        // Replacing AlertDialog's own click handling keeps the dialog open after a positive click.
        dialog.getButton(i).setOnClickListener(new ButtonClickListener(0, this));
        dialog.getButton(-2).setOnClickListener(new ButtonClickListener(1, this));
    }
}
