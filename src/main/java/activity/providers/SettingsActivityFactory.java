/*
 * Returns the SettingsActivity stored on a SettingsScope, read on each get call and handed back as
 * an Object through the raw Provider interface.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.SettingsActivity;

import java.util.Objects;

public final class SettingsActivityFactory implements javax.inject.Provider {

    public final SettingsScope holder;

    public SettingsActivityFactory(SettingsScope holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {

        SettingsActivity res = holder.settingsActivity;
        // A null settingsActivity throws NullPointerException with the message, so callers never
        // see null.
        Objects.requireNonNull(res,
                "Cannot return null from a non-@Nullable @Provides method");

        return res;
    }
}
