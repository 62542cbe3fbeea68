package app.session.inject;

import app.chargepoint.section.ActionButtonsView;

import java.util.Objects;

public final class ItemProvider implements s1.a.a {
    public final s1.a.a<ActionButtonsView> delegate;

    public ItemProvider(s1.a.a<ActionButtonsView> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        ActionButtonsView l = delegate.get();
        // The delegate's result is checked every call; nothing is stored between calls.
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
