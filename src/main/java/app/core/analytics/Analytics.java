package app.core.analytics;

/**
 * The analytics client the main screen receives from the graph.
 */
public class Analytics {
}
