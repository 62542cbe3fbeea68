package app.core.ui.connector;

/**
 * The user's connector preferences, as the main screen receives them from the graph.
 */
public class ConnectorFactory {
}
