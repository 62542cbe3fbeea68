package app.usecase;

import app.core.domain.entity.LocationOptional;

/**
 * A session with the charge location of its EVSE, as the backend answered it; a missing session
 * has no location (null).
 */
public final class SessionView {
    public final SessionLookup session;
    public final LocationOptional location;

    public SessionView(SessionLookup session, LocationOptional location) {
        this.session = session;
        this.location = location;
    }
}
