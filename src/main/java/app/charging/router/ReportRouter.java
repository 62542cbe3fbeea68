package app.charging.router;

/**
 * Leaves a report screen.
 */
public interface ReportRouter {
    void close();
}
