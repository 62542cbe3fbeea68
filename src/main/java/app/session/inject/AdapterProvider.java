/*
 * Returns the FragmentManager stored in a ViewHolderBase on every get(), throwing
 * NullPointerException with a fixed message if that field is null.
 */
package app.session.inject;

import java.util.Objects;

public final class AdapterProvider implements javax.inject.Provider {
    public final ViewHolderBase module;

    public AdapterProvider(ViewHolderBase module) {
        this.module = module;
    }

    @Override
    public Object get() {
        androidx.fragment.app.FragmentManager l = module.adapter;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
