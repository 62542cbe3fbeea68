/*
 * Returns the DetailsBinding of a TabBindingHolder on every get(), guarded by a null check that
 * throws NullPointerException with a fixed message.
 */
package app.session.inject;

import app.ui.bindings.DetailsBinding;

import java.util.Objects;

public final class TabBindingProvider implements javax.inject.Provider {
    public final TabBindingHolder module;

    public TabBindingProvider(TabBindingHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        DetailsBinding l = module.binding;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
