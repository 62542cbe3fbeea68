package shared.app.ui.navigation;

import shared.app.domain.entity.Session;

/**
 * Navigation out of the session history list.
 */
public interface SessionHistoryNavigation {
    void openFilters();

    void onSessionSelected(Session session);

    void showDisclaimer(Object obj);
}
