/*
 * Returns the PanelBinding of a ListBindingHolder on each get(), with a null check that throws
 * NullPointerException carrying a fixed message.
 */
package app.session.inject;

import app.ui.bindings.PanelBinding;

import java.util.Objects;

public final class ListBindingProvider implements javax.inject.Provider {
    public final ListBindingHolder module;

    public ListBindingProvider(ListBindingHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        PanelBinding l = module.binding;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
