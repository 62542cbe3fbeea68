/*
 * Dialog button listener that ignores which button was pressed and asks the given
 * SupportCallHandler to show its call-support dialog.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class DialogOwnerClickListener implements DialogInterface.OnClickListener {
    public final SupportCallHandler handler;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.handler.showCallSupportDialog();
    }

    public DialogOwnerClickListener(SupportCallHandler handler) {
        this.handler = handler;
    }
}
