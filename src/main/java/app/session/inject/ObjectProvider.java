/*
 * Passes each get() through to a provider of SpacingEntity and returns what it gives, throwing
 * NullPointerException with a fixed message when that is null.
 */
package app.session.inject;

import app.charge.spacing.model.SpacingEntity;

import java.util.Objects;

public final class ObjectProvider implements javax.inject.Provider {
    public final javax.inject.Provider<SpacingEntity> delegate;

    public ObjectProvider(javax.inject.Provider<SpacingEntity> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        SpacingEntity l = delegate.get();
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
