/*
 * Returns the ProgressState kept in the repository field of a SettingsHolder; a null field makes
 * get() throw NullPointerException with a fixed message instead of returning it.
 */
package app.session.inject;

import app.chargepoint.section.ProgressState;

import java.util.Objects;

public final class CacheRepositoryProvider implements javax.inject.Provider {
    public final SettingsHolder module;

    public CacheRepositoryProvider(SettingsHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ProgressState l = module.repository;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
