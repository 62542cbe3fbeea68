package unnamed;

import android.content.DialogInterface;

/**
 * A button of ChargeDialogsImpl's register prompt (0 cancel, 1 register). It is handed the
 * dialog's subscription callback, which holds neither the relay nor the card requester, so a tap
 * only closes the dialog.
 */
public final class ChargeDialogClickListener implements DialogInterface.OnClickListener {
    public final int button;
    public final Object owner;

    public ChargeDialogClickListener(int button, Object owner) {
        this.button = button;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
