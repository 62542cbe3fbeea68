package unnamed;

import android.content.DialogInterface;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * A button of ChargeDialogsImpl's register prompt (0 cancel, 1 register): a tap answers on the
 * prompt's relay (the owner), which the screen waiting on the prompt goes on from.
 */
public final class ChargeDialogClickListener implements DialogInterface.OnClickListener {
    public final int button;
    public final Object owner;

    public ChargeDialogClickListener(int button, Object owner) {
        this.button = button;
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(DialogInterface dialog, int which) {
        try {
            ((Consumer<Unit>) owner).accept(Unit.INSTANCE);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
