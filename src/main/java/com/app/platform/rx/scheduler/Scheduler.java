package com.app.platform.rx.scheduler;

/**
 * The pair of schedulers a call runs on, under the name the stop use case imports.
 */
public interface Scheduler extends app.platform.rx.Scheduler {
}
