package app.domain;

/**
 * A command to the session tracker: start or stop following the running session.
 */
public abstract class TrackingCommand {

    public static final class StartTracking extends TrackingCommand {
    }

    public static final class StopTracking extends TrackingCommand {
    }
}
