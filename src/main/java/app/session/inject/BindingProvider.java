/*
 * Exposes the ContainerBinding of an ActiveSessionBindingHolder; that holder rejects null in its
 * constructor, so the null check here passes whenever the holder itself is non-null.
 */
package app.session.inject;

import app.ui.bindings.ContainerBinding;

import java.util.Objects;

public final class BindingProvider implements javax.inject.Provider {
    public final ActiveSessionBindingHolder module;

    public BindingProvider(ActiveSessionBindingHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ContainerBinding l = module.binding;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
