/*
 * Predicate that passes only Some status changes whose sessionId equals the given id; None values
 * are rejected, which StatusExtractor relies on.
 */
package app.session.repository2;

import app.entity.SessionStatusChange;
import app.model.SessionId;
import app.util.Optional;

public final class SessionIdFilter<T> implements io.reactivex.functions.Predicate {
    public final SessionId sessionId;

    @Override
    public boolean test(final Object o) {
        final Optional it = (Optional) o;
        return it instanceof Optional.Some && kotlin.jvm.internal.Intrinsics.areEqual(((SessionStatusChange)((Optional.Some)it).value).sessionId, this.sessionId);
    }

    public SessionIdFilter(final SessionId sessionId) {
        this.sessionId = sessionId;
    }
}
