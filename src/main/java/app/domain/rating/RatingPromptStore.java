package app.domain.rating;

import app.model.Instant;
import app.util.Optional;

/**
 * When the app last asked for feedback and when the user last went to rate it on the app store;
 * None before the first time.
 */
public interface RatingPromptStore {

    Optional<Instant> getLastFeedbackPrompt();

    void setLastFeedbackPrompt(Instant instant);

    Optional<Instant> getLastRateOnAppStore();

    void setLastRateOnAppStore(Instant instant);
}
