/*
 * Forwards each get() to a provider of ActionButtonsView; the instance comes back unchanged, and a
 * null result fails with NullPointerException and a fixed message.
 */
package app.session.inject;

import app.chargepoint.section.ActionButtonsView;

import java.util.Objects;

public final class ItemProvider implements javax.inject.Provider {
    public final javax.inject.Provider<ActionButtonsView> delegate;

    public ItemProvider(javax.inject.Provider<ActionButtonsView> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        ActionButtonsView l = delegate.get();
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
