/*
 * Maps one session status to a Single of button state. For statuses with a running or ended
 * session it reads the session details. For idle or unavailable statuses it applies the same start
 * rule as the no-session case.
 */
package app.charging.flow;

import app.ev.domain.model.LocationOptional;
import app.ev.domain.model.SessionState;
import app.ev.ui.view.SessionButton;
import app.util.Optional;
import unnamed.SessionActionFunction;

public final class SessionActionMapper<T, R> implements io.reactivex.functions.Function {
    public final SessionAccessMapper accessMapper;
    /**
     * This is assumed to be Optional.Some. SessionAccessMapper only builds this mapper in its Some
     * branch, so the casts below succeed.
     */
    public final Optional session;
    public final LocationOptional location;

    public SessionActionMapper(SessionAccessMapper sessionAccessMapper, Optional optional, LocationOptional locationOptional) {
        this.accessMapper = sessionAccessMapper;
        this.session = optional;
        this.location = locationOptional;
    }

    @Override
    public Object apply(Object obj) {
        io.reactivex.Single buttonState;
        SessionState.Status2 status2 = (SessionState.Status2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status2, "it");
        // Active, Completed and Failed each map the session details through SessionActionFunction,
        // with case index 0, 1 and 2 telling them apart. Completed and Failed are checked before
        // any broader Ended type could match.
        if (status2 instanceof SessionState.Status2.Active) {
            buttonState = ((SessionState) ((Optional.Some) this.session).value).details.map(new SessionActionFunction<>(0, this));
        } else if (status2 instanceof SessionState.Status2.Ended.Completed) {
            buttonState = ((SessionState) ((Optional.Some) this.session).value).details.map(new SessionActionFunction<>(1, this));
        } else if (status2 instanceof SessionState.Status2.Ended.Failed) {
            buttonState = ((SessionState) ((Optional.Some) this.session).value).details.map(new SessionActionFunction<>(2, this));
        } else if ((status2 instanceof SessionState.Status2.Idle) || (status2 instanceof SessionState.Status2.Unavailable)) {
            if (SessionAccessOwner.canStartAt(this.accessMapper.owner, this.location)) {
                buttonState = io.reactivex.Single.just(SessionButton.State.START);
            } else {
                buttonState = io.reactivex.Single.just(SessionButton.State.HIDDEN);
            }
        } else {
            // Any other status subtype throws, so a new status must get its own branch here.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return buttonState;
    }
}
