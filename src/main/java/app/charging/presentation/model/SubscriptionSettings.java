/*
 * Holds four independent flags, one for each session event, all fixed at construction. A true flag
 * marks an event the user wants to be notified about.
 */
package app.charging.presentation.model;

/**
 * Which status notifications the user wants for a charge point's sessions.
 */
public final class SubscriptionSettings {
    public final boolean batteryFull;
    public final boolean sessionStarted;
    public final boolean sessionStopped;
    public final boolean cableRemoved;

    /**
     * The arguments follow the field order, and all four are booleans, so they must be passed in
     * exactly that order.
     */
    public SubscriptionSettings(boolean batteryFull, boolean sessionStarted, boolean sessionStopped, boolean cableRemoved) {
        this.batteryFull = batteryFull;
        this.sessionStarted = sessionStarted;
        this.sessionStopped = sessionStopped;
        this.cableRemoved = cableRemoved;
    }
}
