package app.session.inject;

import java.util.Objects;

public final class AdapterProvider implements s1.a.a {
    public final ViewHolderBase module;

    public AdapterProvider(ViewHolderBase module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Final field from ViewHolderBase; a null adapter fails on each call.
        m1.n.a.i l = module.adapter;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
