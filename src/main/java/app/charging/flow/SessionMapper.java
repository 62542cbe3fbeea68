package app.charging.flow;

import app.charging.domain.entity.SessionDetails;
import app.charging.presentation.model.SessionDetailState;
import io.reactivex.functions.Function;

/**
 * Copies id, start time, status, energy and price into a Loaded details state. It is stateless, so
 * one shared instance serves.
 */
public final class SessionMapper<T, R> implements Function<SessionDetails, SessionDetailState.Session.Details.Loaded> {
    public static final SessionMapper INSTANCE = new SessionMapper<>();

    public SessionMapper() {
    }

    /** The form SessionStateMapper builds it in; the mapping needs nothing of it. */
    public SessionMapper(SessionStateMapper owner) {
    }

    @Override
    public SessionDetailState.Session.Details.Loaded apply(SessionDetails it) {
        return new SessionDetailState.Session.Details.Loaded(it.id, it.startTime, it.status, it.energy, it.price);
    }
}
