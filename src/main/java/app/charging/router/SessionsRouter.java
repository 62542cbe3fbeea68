package app.charging.router;

/**
 * Where the sessions list leads: the cost disclaimer.
 */
public interface SessionsRouter {
    void routeToDisclaimer(Object disclaimer);
}
