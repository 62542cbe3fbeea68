/*
 * Lets the keyboard's done action submit the block confirmation text, calling the same entry
 * callback with the same dialog and typed text as the positive button.
 */
package app.chargepoint.section;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function2;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Function2 onEntered;
    public final AlertDialog dialog;

    public EditorActionListener(Function2 onEntered, AlertDialog dialog) {
        this.onEntered = onEntered;
        this.dialog = dialog;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        // The keyboard's done action
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Function2 callback = this.onEntered;
            AlertDialog alertDialog = this.dialog;
            callback.invoke(alertDialog, textView.getEditableText().toString());
            handled = true;
        }
        // Returning true consumes the done action; any other action returns false and falls
        // through to the default handling.
        return handled;
    }
}
