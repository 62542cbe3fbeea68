package app.core.services;

/**
 * The analytics service TrackerFactory hands TrackerImpl; nothing calls a member of it.
 */
public interface Analytics {
}
