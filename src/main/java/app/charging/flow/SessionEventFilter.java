package app.charging.flow;

import app.ev.domain.model.SessionState;
import app.ev.util.Optional;
import io.reactivex.Observable;

/**
 * Some turns into the session's Ended statuses. None turns into r1.c.i0.e.e.q0.a.
 */
public final class SessionEventFilter<T, R> implements r1.c.h0.k {
    public static final SessionEventFilter INSTANCE = new SessionEventFilter<>();

    @Override
    public Object apply(Object obj) {
        Observable observable;
        Optional optional = (Optional) obj;
        t1.m.b.i.d(optional, "it");
        if (optional instanceof Optional.Some) {
            observable = ((SessionState) ((Optional.Some) optional).value).statuses.R(SessionState.Status2.Ended.class);
        } else if (t1.m.b.i.a(optional, Optional.None.INSTANCE)) {
            observable = r1.c.i0.e.e.q0.a;
        } else {
            // Any other Optional subtype throws.
            throw new t1.b();
        }
        return observable;
    }
}
