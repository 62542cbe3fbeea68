/*
 * Returns the FooterBinding of a ToolbarBindingHolder on every get(), guarded by a null check that
 * throws NullPointerException with a fixed message.
 */
package app.session.inject;

import app.ui.bindings.FooterBinding;

import java.util.Objects;

public final class ToolbarProvider implements javax.inject.Provider {
    public final ToolbarBindingHolder module;

    public ToolbarProvider(ToolbarBindingHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        FooterBinding l = module.binding;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
