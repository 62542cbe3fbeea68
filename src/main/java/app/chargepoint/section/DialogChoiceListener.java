/*
 * Handles a tap in a list dialog: the tapped index picks an interval from the presenter's array,
 * which goes into its relay before the dialog closes.
 */
package app.chargepoint.section;

import android.content.DialogInterface;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final FollowNotificationPresenter adapter;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        adapter.getIntervalRelay().accept(adapter.getIntervalMillis()[which]);
        dialog.dismiss();
    }

    public DialogChoiceListener(FollowNotificationPresenter adapter) {
        this.adapter = adapter;
    }
}
