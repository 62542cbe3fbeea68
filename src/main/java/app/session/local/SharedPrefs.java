/*
 * Pairs two SharedPreferences instances, appPrefs and userPrefs, fixed at construction, with no
 * behavior of its own.
 */
package app.session.local;

import android.content.SharedPreferences;

public final class SharedPrefs {
    public final SharedPreferences appPrefs;
    public final SharedPreferences userPrefs;

    public SharedPrefs(SharedPreferences appPrefs, SharedPreferences userPrefs) {
        this.appPrefs = appPrefs;
        this.userPrefs = userPrefs;
    }
}
