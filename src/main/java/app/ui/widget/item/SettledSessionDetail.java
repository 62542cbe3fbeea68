package app.ui.widget.item;

import app.domain.model.SettledSession;

/**
 * A settled session as its detail screen shows it.
 */
public final class SettledSessionDetail {

    public final SettledSession session;

    public SettledSessionDetail(SettledSession session) {
        this.session = session;
    }

    public SettledSession getSession() {
        return session;
    }
}
