/*
 * Returns the ProgressState kept in the cache field of a SessionRepositoryHolder, failing with
 * NullPointerException and a fixed message when that field is null.
 */
package app.session.inject;

import app.chargepoint.section.ProgressState;

import java.util.Objects;

public final class CacheProvider implements javax.inject.Provider {
    public final SessionRepositoryHolder module;

    public CacheProvider(SessionRepositoryHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ProgressState l = module.cache;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
