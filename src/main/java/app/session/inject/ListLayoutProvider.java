/*
 * Returns the NoScrollListLayout held in the SessionSettings of a SessionRepositoryHolder; a null
 * settings object or a null layout makes get() throw NullPointerException rather than return null.
 */
package app.session.inject;

import com.brinobex.presentation.mobile.widget.NoScrollListLayout;

import java.util.Objects;

public final class ListLayoutProvider implements javax.inject.Provider {
    public final SessionRepositoryHolder module;

    public ListLayoutProvider(SessionRepositoryHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        NoScrollListLayout l = module.settings.noScrollListLayout;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
