/*
 * Turns an optional session into a stream of that session's ended statuses, for callers that only
 * react to a session finishing.
 */
package app.charging.flow;

import app.ev.domain.model.SessionState;
import app.util.Optional;
import io.reactivex.Observable;

/**
 * Some turns into the session's Ended statuses. None turns into Observable.never().
 */
public final class SessionEventFilter<T, R> implements io.reactivex.functions.Function {
    /**
     * Shared instance, since the filter has no state.
     */
    public static final SessionEventFilter INSTANCE = new SessionEventFilter<>();

    @Override
    public Object apply(Object obj) {
        Observable observable;
        Optional optional = (Optional) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optional, "it");
        if (optional instanceof Optional.Some) {
            // ofType passes only Ended statuses and silently drops Active, Idle and the others.
            observable = ((SessionState) ((Optional.Some) optional).value).statuses.ofType(SessionState.Status2.Ended.class);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(optional, Optional.None.INSTANCE)) {
            observable = Observable.never();
        } else {
            // Any Optional that is neither Some nor the None singleton throws.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return observable;
    }
}
