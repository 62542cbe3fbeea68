/*
 * Side-effect consumer that forwards a fixed session id to the sessionIdConsumer held by the
 * loader's owner.
 */
package app.usecase;

import app.model.SessionId;
import io.reactivex.functions.Consumer;

public final class PushSessionIdConsumer<T> implements Consumer<SessionId> {
    public final SessionIdLoader owner;
    public final SessionId sessionId;

    public PushSessionIdConsumer(SessionIdLoader sessionIdLoader, SessionId sessionId) {
        this.owner = sessionIdLoader;
        this.sessionId = sessionId;
    }

    @Override
    public final void accept(SessionId it) throws Exception {
        this.owner.owner.sessionIdConsumer.accept(this.sessionId);
    }
}
