package app.scheduler;

import app.core.platform.rx.schedulers.Scheduler;

/**
 * The schedulers a backend call runs on, under the name the session repository uses.
 */
public interface SchedulerProvider extends Scheduler {
}
