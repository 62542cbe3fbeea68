/*
 * Returns the root View from a RootViewHolder on every get(), throwing NullPointerException with a
 * fixed message if the field is null.
 */
package app.session.inject;

import android.view.View;

import java.util.Objects;

public final class RootViewProvider implements javax.inject.Provider {
    public final RootViewHolder module;

    public RootViewProvider(RootViewHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        View l = module.root;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
