/*
 * Turns a Result holding an optional SessionEntity into a SessionLookup for the session id given
 * at construction.
 */
package app.session.repository2;

import app.core.domain.common.Result;
import app.charging.domain.model.SessionEntity;
import app.usecase.SessionLookup;
import app.model.AuthId;
import app.model.EvseId;
import app.model.SessionId;
import app.util.Optional;

public final class SessionActionMapper<T, R> implements io.reactivex.functions.Function {

    public final SessionId sessionId;

    @Override
    public Object apply(final Object o) {
        final Result it = (Result) o;
        // Only Success holding Some yields Found; Failure, Loading and Success(None) all fall
        // through to Missing, so a failed lookup and an absent session look the same downstream.
        if (it instanceof Result.Success) {
            final Optional maybeEntity = (Optional)((Result.Success)it).value;
            if (maybeEntity instanceof Optional.Some) {
                final SessionId sessionId = this.sessionId;
                // Auth and evse come from the entity, but the session id comes from the
                // constructor, not from the entity.
                final AuthId auth = ((SessionEntity)((Optional.Some)maybeEntity).value).auth;
                final SessionEntity sessionEntity = (SessionEntity)((Optional.Some)maybeEntity).value;
                final EvseId evse = sessionEntity.evse;
                return new SessionLookup.Found(sessionId, auth, evse);
            }
        }
        final SessionId sessionId2 = this.sessionId;
        return new SessionLookup.Missing(sessionId2);
    }

    public SessionActionMapper(final SessionId sessionId) {
        this.sessionId = sessionId;
    }
}
