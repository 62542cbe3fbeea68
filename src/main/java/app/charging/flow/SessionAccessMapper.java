/*
 * Decides the session button state for a pair of an optional session and a location. With a
 * session, each status emission is mapped through SessionActionMapper. Without a session, a single
 * state is chosen from whether a session can start at the location.
 */
package app.charging.flow;

import app.ev.domain.model.LocationOptional;
import app.ev.domain.model.SessionState;
import app.ev.ui.view.SessionButton;
import app.util.Optional;
import io.reactivex.Observable;

public final class SessionAccessMapper<T, R> implements io.reactivex.functions.Function {
    public final SessionAccessOwner owner;

    public SessionAccessMapper(SessionAccessOwner sessionAccessOwner) {
        this.owner = sessionAccessOwner;
    }

    @Override
    public Object apply(Object obj) {
        Observable observable;
        kotlin.Pair pair = (kotlin.Pair) obj;
        // The pair holds the optional session first and the location second.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        Optional optional = (Optional) pair.getFirst();
        LocationOptional location = (LocationOptional) pair.getSecond();
        if (optional instanceof Optional.Some) {
            // flatMapSingle turns each status into one button state, and the session and location
            // are captured for SessionActionMapper.
            observable = ((SessionState) ((Optional.Some) optional).value).statuses.flatMapSingle(new SessionActionMapper<>(this, optional, location));
        } else if (optional instanceof Optional.None) {
            // With no session, the button shows START only when canStartAt allows it; otherwise it
            // is hidden. The stream then completes after that one value.
            if (SessionAccessOwner.canStartAt(this.owner, location)) {
                SessionButton.State state = SessionButton.State.START;
                observable = Observable.just(state);
            } else {
                SessionButton.State state2 = SessionButton.State.HIDDEN;
                observable = Observable.just(state2);
            }
        } else {
            // This branch runs only if Optional gains a subtype other than Some or None.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return observable;
    }
}
