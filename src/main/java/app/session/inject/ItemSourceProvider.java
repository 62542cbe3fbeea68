package app.session.inject;

import app.chargepoint.section.ActionButtonsView;

import java.util.Objects;

public final class ItemSourceProvider implements s1.a.a {
    public final s1.a.a<ActionButtonsView> delegate;

    public ItemSourceProvider(s1.a.a<ActionButtonsView> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        ActionButtonsView l = delegate.get();
        // Checked per call; a null from the delegate throws NullPointerException with this
        // message.
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
