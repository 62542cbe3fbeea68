package app.core.domain.usecase;

import app.domain.usecase.AskFeedbackScheduler;

/**
 * The feedback scheduler, which also counts the sessions that the ask decision is based on.
 */
public interface AskFeedback extends AskFeedbackScheduler {

    /** One use of the app: counts as a new session once the feedback interval has passed. */
    void recordSession();
}
