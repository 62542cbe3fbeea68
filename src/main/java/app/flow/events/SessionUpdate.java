package app.flow.events;

/**
 * A change of the user's charge session, shown as a notification.
 */
public final class SessionUpdate {

    /**
     * The declaration order is the order ChargingNotifier maps to its messages.
     */
    public enum State {
        BATTERY_FULL,
        STARTED,
        STOPPED,
        CABLE_REMOVED
    }

    public final State state;

    public SessionUpdate(final State state) {
        this.state = state;
    }
}
