package app.ev.ui.router;

import app.model.AvaId;

/**
 * Where the session screen leads: away when there is no such session, or to the charge point it
 * runs at.
 */
public interface SessionRouter {
    void close();

    void routeToLocation(AvaId avaId);
}
