package app.connector;

/**
 * The connector factory the graph hands out by default (ChargeDefaults).
 */
public interface ConnectorFactory {
}
