package app.charging.domain.entity;

/**
 * The EVSE (one connector of a charge point) a session is to start on.
 */
public final class Evse {
    public final String id;

    public Evse(String id) {
        this.id = id;
    }
}
