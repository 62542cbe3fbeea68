/*
 * Another ActionButtonsView pass-through: each get() calls the delegate once, returns its instance
 * unchanged and throws NullPointerException with a fixed message when it is null.
 */
package app.session.inject;

import app.chargepoint.section.ActionButtonsView;

import java.util.Objects;

public final class SessionItemProvider implements javax.inject.Provider {
    public final javax.inject.Provider<ActionButtonsView> delegate;

    public SessionItemProvider(javax.inject.Provider<ActionButtonsView> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        ActionButtonsView l = delegate.get();
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
