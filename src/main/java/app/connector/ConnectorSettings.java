package app.connector;

/**
 * The connector settings the graph hands out by default (CacheDefaults).
 */
public interface ConnectorSettings {
}
