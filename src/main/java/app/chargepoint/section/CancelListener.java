/*
 * Adapts a Kotlin no-argument callback to a dialog cancel listener and runs it each time the
 * dialog is cancelled, including from its negative button.
 */
package app.chargepoint.section;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final Function0 onCancel;

    public CancelListener(Function0 onCancel) {
        this.onCancel = onCancel;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.onCancel.invoke();
    }
}
