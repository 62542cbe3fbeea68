/*
 * Serves RemoteConfig from two numbers fixed at construction, with no remote fetch.
 */
package app.core.services;

import io.reactivex.Observable;

/**
 * The feedback prompt's settings with fixed values.
 */
public final class FeedbackRemoteConfig implements RemoteConfig {
    public final int sessionsBeforePrompt;
    public final int daysBetweenPrompts;

    public FeedbackRemoteConfig(int sessionsBeforePrompt, int daysBetweenPrompts) {
        this.sessionsBeforePrompt = sessionsBeforePrompt;
        this.daysBetweenPrompts = daysBetweenPrompts;
    }

    @Override
    public Observable<Integer> getFeedbackConfig() {
        // Each call returns a new Observable that emits the stored value once and then completes.
        return Observable.just(sessionsBeforePrompt);
    }

    @Override
    public Observable<Integer> getInterval() {
        return Observable.just(daysBetweenPrompts);
    }
}
