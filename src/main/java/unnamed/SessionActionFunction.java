package unnamed;

import app.charging.flow.SessionAccessOwner;
import app.charging.flow.SessionActionMapper;
import app.ev.ui.view.SessionButton;

import io.reactivex.functions.Function;

/**
 * The session button for a session's details: STOP while it is active (kind 0); once it has
 * completed (1) or failed (2), START again where starting at the charge point is allowed, else
 * HIDDEN.
 */
public final class SessionActionFunction<T> implements Function<Object, SessionButton.State> {
    public final int kind;
    public final SessionActionMapper mapper;

    public SessionActionFunction(int kind, SessionActionMapper mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public SessionButton.State apply(Object details) {
        if (kind == 0) {
            return SessionButton.State.STOP;
        }
        return SessionAccessOwner.canStartAt(mapper.accessMapper.owner, mapper.location)
                ? SessionButton.State.START : SessionButton.State.HIDDEN;
    }
}
