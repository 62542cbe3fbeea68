package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.location.FeedbackIntents;

/**
 * Once the version-update dialog is shown, its positive (download) button opens the app's store
 * page and leaves the dialog open, so a mandatory update cannot be passed by.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Activity activity;

    public DialogShowListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new FeedbackIntents(activity).getMarketIntent());
            }
        });
    }
}
