/*
 * Supplies the static cache default from CacheDefaults through a provider. The held module
 * instance is only null-checked and is never read for the value.
 */
package app.di.defaults;

import app.connector.ConnectorSettings;

public final class CacheFactory implements javax.inject.Provider {
    public final CacheDefaults defaults;

    public CacheFactory(CacheDefaults cacheDefaults) {
        this.defaults = cacheDefaults;
    }

    @Override
    public ConnectorSettings get() {
        // throws if the module is null
        this.defaults.getClass();
        // The value comes from a static field, so every call returns the same object whichever
        // CacheDefaults instance was passed in.
        ConnectorSettings connectorSettings = CacheDefaults.defaultCache;
        if (connectorSettings != null) {
            return connectorSettings;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
