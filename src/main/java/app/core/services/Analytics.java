package app.core.services;

/**
 * The analytics service TrackerFactory hands TrackerImpl; the first commit calls no member of it.
 */
public interface Analytics {
}
