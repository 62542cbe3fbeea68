package app.usecase;

import app.model.SessionId;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * A SessionIdOwner with the stream of session ids to follow: the graph's
 * {@code app.di.relay.SessionIgnoreProvider} loads each of them through SessionIdLoader.
 */
public class SessionIdHolder extends SessionIdOwner {
    /** Raw, as SessionIdLoader maps each id to a raw Observable. */
    public final Observable sessionIdStream;

    public SessionIdHolder(Observable<SessionId> sessionIdStream, Observable<SessionId> sessions,
                           Consumer<SessionId> sessionIdConsumer) {
        super(sessions, sessionIdConsumer);
        this.sessionIdStream = sessionIdStream;
    }
}
