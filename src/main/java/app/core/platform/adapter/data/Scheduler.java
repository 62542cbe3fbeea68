package app.core.platform.adapter.data;

/**
 * The scheduler TrackerFactory may hand TrackerImpl; the first commit calls no member of it.
 */
public interface Scheduler {
}
