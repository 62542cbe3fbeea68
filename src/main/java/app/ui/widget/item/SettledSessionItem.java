package app.ui.widget.item;

import app.domain.model.SettledSession;

/**
 * A settled session as a row of the session history.
 */
public final class SettledSessionItem {

    public final SettledSession session;

    public SettledSessionItem(SettledSession session) {
        this.session = session;
    }

    public SettledSession getSession() {
        return session;
    }
}
