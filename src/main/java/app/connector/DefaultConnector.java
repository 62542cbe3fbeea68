package app.connector;

/**
 * The default connector settings.
 */
public class DefaultConnector implements ConnectorSettings {
}
