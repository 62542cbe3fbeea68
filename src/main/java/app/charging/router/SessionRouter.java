package app.charging.router;

/**
 * Leaves the session screen (its error card's close action).
 */
public interface SessionRouter {
    void exit();
}
