/*
 * Works the same way as the other ActionButtonsView wrappers: each get() asks the delegate once
 * and rejects a null result with NullPointerException and a fixed message.
 */
package app.session.inject;

import app.chargepoint.section.ActionButtonsView;

import java.util.Objects;

public final class ItemSourceProvider implements javax.inject.Provider {
    public final javax.inject.Provider<ActionButtonsView> delegate;

    public ItemSourceProvider(javax.inject.Provider<ActionButtonsView> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        ActionButtonsView l = delegate.get();
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
