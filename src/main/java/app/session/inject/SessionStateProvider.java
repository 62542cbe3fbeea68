/*
 * Returns the MenuBindingRoot in the binding field of a MenuBinding on each get(), throwing
 * NullPointerException with a fixed message when it is null.
 */
package app.session.inject;

import app.ui.bindings.MenuBindingRoot;

import java.util.Objects;

public final class SessionStateProvider implements javax.inject.Provider {
    public final MenuBinding module;

    public SessionStateProvider(MenuBinding module) {
        this.module = module;
    }

    @Override
    public Object get() {
        MenuBindingRoot l = module.binding;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
