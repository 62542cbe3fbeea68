/*
 * Keeps one DefaultConnectorFactory, created when the class loads, as the shared static
 * ConnectorFactory default.
 */
package app.di.defaults;

import app.connector.ConnectorFactory;
import app.connector.DefaultConnectorFactory;

public class ChargeDefaults {
    public static final ConnectorFactory defaultService = new DefaultConnectorFactory();
}
