/*
 * Returns the FrameLayout in the layout field of a ScreenBindingHolder's FrameBinding; a null
 * binding throws on access, and a null layout fails the fixed-message check.
 */
package app.session.inject;

import android.widget.FrameLayout;

import java.util.Objects;

public final class ScreenFrameProvider implements javax.inject.Provider {
    public final ScreenBindingHolder module;

    public ScreenFrameProvider(ScreenBindingHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        FrameLayout l = module.binding.layout;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
