package app.charging.flow;

/**
 * The sessions list's owner: the session-state mapper its rows go through.
 */
public final class SessionListOwner {
    public final SessionListState sessionState;

    public SessionListOwner(SessionListState sessionState) {
        this.sessionState = sessionState;
    }

    /** Maps each session of the list to its row. */
    public static final class SessionListState {
        public final kotlin.jvm.functions.Function1 mapper;

        public SessionListState(kotlin.jvm.functions.Function1 mapper) {
            this.mapper = mapper;
        }
    }
}
