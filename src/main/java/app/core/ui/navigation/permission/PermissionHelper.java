package app.core.ui.navigation.permission;

import android.app.Activity;
import android.content.Intent;

/**
 * Permission requests of an activity. The main screen asks for location through its presenter, so
 * no result here belongs to this helper.
 */
public class PermissionHelper {

    private Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /** Returns true when the result answered a request of this helper's own. */
    public boolean handleResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void release() {
        activity = null;
    }
}
