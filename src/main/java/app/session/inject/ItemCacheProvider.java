/*
 * Forwards each get() to a provider of LocationView and returns its result, or throws
 * NullPointerException with a fixed message if the delegate returns null.
 */
package app.session.inject;

import app.chargepoint.section.LocationView;

import java.util.Objects;

public final class ItemCacheProvider implements javax.inject.Provider {
    public final javax.inject.Provider<LocationView> delegate;

    public ItemCacheProvider(javax.inject.Provider<LocationView> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        LocationView l = delegate.get();
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
