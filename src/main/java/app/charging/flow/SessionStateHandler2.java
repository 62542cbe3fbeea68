package app.charging.flow;

import com.brinobex.dev.ILogger;

/**
 * Starts sessions (through its starter) and, when verbose, logs each start's outcome under its tag.
 */
public final class SessionStateHandler2 {
    public final SessionStarter sessionStarter;
    public final ILogger logger;
    public final String tag;
    public final boolean verbose;

    public SessionStateHandler2(SessionStarter sessionStarter, ILogger logger, String tag, boolean verbose) {
        this.sessionStarter = sessionStarter;
        this.logger = logger;
        this.tag = tag;
        this.verbose = verbose;
    }
}
