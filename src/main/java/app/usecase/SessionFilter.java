package app.usecase;

import app.util.Optional;

/**
 * Keeps the sessions that were found: a found session is Some, a missing one None.
 */
public final class SessionFilter implements io.reactivex.functions.Function<SessionLookup, Optional<SessionLookup.Found>> {
    public static final SessionFilter INSTANCE = new SessionFilter();

    private SessionFilter() {
    }

    @Override
    public Optional<SessionLookup.Found> apply(SessionLookup lookup) {
        if (lookup instanceof SessionLookup.Found) {
            return new Optional.Some<>((SessionLookup.Found) lookup);
        }
        return Optional.None.INSTANCE;
    }
}
