/*
 * Returns the root View of a RootHolder on each get(), checked against null with a fixed
 * NullPointerException message.
 */
package app.session.inject;

import android.view.View;

import java.util.Objects;

public final class RootProvider implements javax.inject.Provider {
    public final RootHolder module;

    public RootProvider(RootHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        View l = module.root;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
