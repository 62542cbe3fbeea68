/*
 * Returns the LinearLayout from the SessionSettings of a SessionRepositoryHolder, throwing
 * NullPointerException if either the settings object or the layout is null.
 */
package app.session.inject;

import android.widget.LinearLayout;

import java.util.Objects;

public final class LayoutProvider implements javax.inject.Provider {
    public final SessionRepositoryHolder module;

    public LayoutProvider(SessionRepositoryHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        LinearLayout l = module.settings.linearLayout;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
