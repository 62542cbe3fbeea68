package app.connector;

/**
 * The default connector factory.
 */
public class DefaultConnectorFactory implements ConnectorFactory {
}
