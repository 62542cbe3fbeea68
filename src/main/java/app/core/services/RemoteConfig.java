package app.core.services;

import io.reactivex.Observable;

/**
 * The feedback prompt's settings from the remote configuration.
 */
public interface RemoteConfig {

    /** How many sessions must have passed before the user is asked for feedback. */
    Observable<Integer> getFeedbackConfig();

    /** How many days must have passed since the last prompt before it is shown again. */
    Observable<Integer> getInterval();
}
