/*
 * Hands out the static ConnectorFactory held by ChargeDefaults in two ways: through the static
 * provideService method or through a provider instance bound to a module. Both paths null-check
 * the module first and then read the same static field, so they return the same object.
 */
package app.di.defaults;

import app.connector.ConnectorFactory;

public final class ProvideServiceFactory implements javax.inject.Provider {
    public final ChargeDefaults module;

    public ProvideServiceFactory(ChargeDefaults chargeDefaults) {
        this.module = chargeDefaults;
    }

    /**
     * Needs no factory instance. The argument only serves the null check, because the value itself
     * is read from the static field.
     */
    public static ConnectorFactory provideService(ChargeDefaults chargeDefaults) {
        // throws if the module is null
        chargeDefaults.getClass();
        ConnectorFactory connectorFactory = ChargeDefaults.defaultService;
        if (connectorFactory != null) {
            return connectorFactory;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public ConnectorFactory get() {
        // Checks the held module in the same way, so a factory built with a null module fails on
        // each get call.
        this.module.getClass();
        ConnectorFactory connectorFactory = ChargeDefaults.defaultService;
        if (connectorFactory != null) {
            return connectorFactory;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
