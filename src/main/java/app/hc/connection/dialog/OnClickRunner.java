/*
 * Dialog button listener that dismisses nothing itself and just runs the stored no-argument action
 * on each press, whichever button was pressed.
 */
package app.hc.connection.dialog;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

public final class OnClickRunner implements DialogInterface.OnClickListener {

    public final Function0 action;

    public OnClickRunner(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        action.invoke();
    }
}
