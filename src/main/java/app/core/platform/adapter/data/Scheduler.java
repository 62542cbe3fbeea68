package app.core.platform.adapter.data;

/**
 * The scheduler TrackerFactory may hand TrackerImpl; nothing calls a member of it.
 */
public interface Scheduler {
}
