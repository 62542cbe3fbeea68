package app.ui.dialog;

import android.content.DialogInterface;

/**
 * A button of SupportCallHandler's error dialog: button 1 (call support) opens the support call
 * sheet; button 0 (retry) only closes the dialog, whose dismiss listener reports it.
 */
public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    public final int button;
    public final SupportCallHandler handler;

    public ErrorDialogClickListener(int button, SupportCallHandler handler) {
        this.button = button;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (button == 1) {
            handler.showCallSupportDialog();
        }
    }
}
