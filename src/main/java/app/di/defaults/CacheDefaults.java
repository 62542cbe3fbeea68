/*
 * Holds one shared DefaultConnector, created when the class loads, as the static ConnectorSettings
 * default.
 */
package app.di.defaults;

import app.connector.ConnectorSettings;
import app.connector.DefaultConnector;

public class CacheDefaults {
    public static final ConnectorSettings defaultCache = new DefaultConnector();
}
