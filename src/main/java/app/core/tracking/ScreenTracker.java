/*
 * Appends each reported screen name to an in-memory list, keeping duplicates; trackedScreens
 * returns a read-only live view, so later calls still extend what it shows.
 */
package app.core.tracking;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records which screen the user sees, in order.
 */
public class ScreenTracker {

    private final List<String> screens = new ArrayList<>();

    public void trackScreen(Activity activity, String screenName) {
        screens.add(screenName);
    }

    public List<String> trackedScreens() {
        return Collections.unmodifiableList(screens);
    }
}
