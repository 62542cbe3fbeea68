package app.session.inject;

import app.chargepoint.section.SessionView;

import java.util.Objects;

public final class HandlerProvider implements s1.a.a {
    public final s1.a.a<SessionView> delegate;

    public HandlerProvider(s1.a.a<SessionView> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // Asked fresh each call; a null SessionView fails with the message below.
        SessionView l = delegate.get();
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
