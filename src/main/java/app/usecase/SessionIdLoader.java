/*
 * Maps a session id to the owner's sessions stream, filtered by a SessionIdMatcher built for that
 * id, and pushes the id to the owner's consumer for each item that passes.
 */
package app.usecase;

import app.model.SessionId;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class SessionIdLoader<T, R> implements Function<SessionId, Observable> {

    public final SessionIdOwner owner;

    @Override
    public final Observable apply(final SessionId id) {
        Observable stopOnEnd;
        // The push runs in doOnNext, so it happens only while the returned stream is subscribed.
        stopOnEnd = this.owner.sessions
            .filter(new SessionIdMatcher(id))
            .doOnNext(new PushSessionIdConsumer(this, id));
        return stopOnEnd;
    }

    public SessionIdLoader(SessionIdOwner owner) {
        this.owner = owner;
    }
}
