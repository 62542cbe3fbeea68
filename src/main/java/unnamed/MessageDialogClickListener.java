package unnamed;

import android.content.DialogInterface;

import app.map.bounds.DialogEvent;
import app.ui.dialog.MessageDialogConsumer;

/**
 * A button of the message dialog (0 positive, 1 negative): a tap answers on the dialog's event
 * relay (the owner's).
 */
public final class MessageDialogClickListener implements DialogInterface.OnClickListener {
    public final int button;
    public final MessageDialogConsumer owner;

    public MessageDialogClickListener(int button, MessageDialogConsumer owner) {
        this.button = button;
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(DialogInterface dialog, int which) {
        owner.relay.accept(button == 0 ? DialogEvent.POSITIVE : DialogEvent.NEGATIVE);
    }
}
