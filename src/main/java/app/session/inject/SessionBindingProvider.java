/*
 * Returns the HeaderBinding of a SessionBindingHolder on every get(), wrapped in a null check that
 * throws NullPointerException with a fixed message.
 */
package app.session.inject;

import app.ui.bindings.HeaderBinding;

import java.util.Objects;

public final class SessionBindingProvider implements javax.inject.Provider {
    public final SessionBindingHolder module;

    public SessionBindingProvider(SessionBindingHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        HeaderBinding l = module.binding;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
