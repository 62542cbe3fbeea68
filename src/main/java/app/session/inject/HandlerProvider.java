/*
 * Wraps another provider of SessionView and calls it on every get(), passing its result through
 * but throwing NullPointerException with a fixed message when the delegate yields null.
 */
package app.session.inject;

import app.chargepoint.section.SessionView;

import java.util.Objects;

public final class HandlerProvider implements javax.inject.Provider {
    public final javax.inject.Provider<SessionView> delegate;

    public HandlerProvider(javax.inject.Provider<SessionView> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        SessionView l = delegate.get();
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
