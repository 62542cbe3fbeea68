package app.domain.usecase;

import io.reactivex.Observable;

/**
 * Decides when the user is asked for feedback, and hears how the prompt ended.
 */
public interface AskFeedbackScheduler {
    Observable<Boolean> shouldAsk();

    /** The user took up the prompt. */
    void markFeedbackAsked();

    /** The user dismissed the prompt: counting starts again. */
    void resetFeedbackCounter();
}
