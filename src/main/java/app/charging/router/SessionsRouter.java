package app.charging.router;

import app.domain.model.SettledSession;

/**
 * Where the sessions list leads: the cost disclaimer, or a settled session.
 */
public interface SessionsRouter {
    void routeToDisclaimer(Object disclaimer);

    void routeTo(SettledSession session);
}
