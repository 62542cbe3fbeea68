package app.core.domain.time;

import java.util.concurrent.TimeUnit;

/**
 * Durations the domain rules use.
 */
public final class Durations {

    /** App uses closer together than this count as one session for the feedback prompt. */
    public static final long FEEDBACK_INTERVAL = TimeUnit.MINUTES.toMillis(30);

    private Durations() {
    }
}
