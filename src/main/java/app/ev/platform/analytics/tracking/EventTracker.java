package app.ev.platform.analytics.tracking;

/**
 * Where the session screen's events would be tracked; none of its members is read yet.
 */
public final class EventTracker {
}
