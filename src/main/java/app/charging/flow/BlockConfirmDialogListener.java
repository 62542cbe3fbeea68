/*
 * Checks what the user typed into a block confirmation dialog against the expected confirmation
 * word. A match closes the dialog and fires the relay that carries on with the block. A mismatch
 * keeps the dialog open and records a tracking event.
 */
package app.charging.flow;

import android.content.DialogInterface;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;

public final class BlockConfirmDialogListener extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function2<DialogInterface, String, Unit> {
    public final TokenBlockPresenter presenter;
    public final String confirmation;
    public final PublishRelay relay;

    public BlockConfirmDialogListener(TokenBlockPresenter tokenBlockPresenter, String confirmation, PublishRelay publishRelay) {
        super(2);
        this.presenter = tokenBlockPresenter;
        this.confirmation = confirmation;
        this.relay = publishRelay;
    }

    @Override
    public Unit invoke(DialogInterface dialog, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        // The typed text is lowercased before comparing, so "BLOCK" and "Block" both match a
        // confirmation of "block". The stored confirmation itself is not lowercased here.
        String lowerCase = text.toLowerCase();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase()");
        if (kotlin.jvm.internal.Intrinsics.areEqual(lowerCase, this.confirmation)) {
            dialog.dismiss();
            // The dialog is dismissed first, and then a single Unit is pushed to whoever
            // subscribes to the relay.
            this.relay.accept(Unit.INSTANCE);
        } else {
            this.presenter.tracker.track("charge_token_block", "blocking_mistyped_block");
        }
        return Unit.INSTANCE;
    }
}
