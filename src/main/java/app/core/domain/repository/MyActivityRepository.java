package app.core.domain.repository;

import app.model.Instant;
import app.util.Optional;

/**
 * What the app keeps of the user's own activity for the feedback prompt: when the user took up the
 * prompt (the ask state), when the prompt was last dismissed, and the sessions counted since.
 */
public interface MyActivityRepository {

    /** Set once the user took up the prompt; from then on the user is not asked again. */
    Optional<Instant> getAskState();

    void setLastAsked(Instant instant);

    /** When the prompt was last dismissed, if ever. */
    Optional<Instant> getLastPrompt();

    void setLastReset(Instant instant);

    int getSessionCount();

    void setSessionCount(int sessionCount);

    /** When a session was last recorded, in milliseconds; 0 before the first one. */
    long getLastRecorded();

    void setLastRecorded(long millis);
}
