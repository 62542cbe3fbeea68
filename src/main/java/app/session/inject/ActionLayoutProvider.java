/*
 * Supplies the LinearLayout held in the settings of a SettingsHolder, reading it on each get() and
 * throwing NullPointerException with a fixed message when it is null.
 */
package app.session.inject;

import android.widget.LinearLayout;

import java.util.Objects;

public final class ActionLayoutProvider implements javax.inject.Provider {
    public final SettingsHolder module;

    public ActionLayoutProvider(SettingsHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        LinearLayout l = module.settings.linearLayout;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
