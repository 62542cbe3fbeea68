package app.usecase;

import app.model.SessionId;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * The session ids seen so far and the consumer that each id matched by SessionIdLoader goes to.
 */
public class SessionIdOwner {
    public final Observable<SessionId> sessions;
    public final Consumer<SessionId> sessionIdConsumer;

    public SessionIdOwner(Observable<SessionId> sessions, Consumer<SessionId> sessionIdConsumer) {
        this.sessions = sessions;
        this.sessionIdConsumer = sessionIdConsumer;
    }
}
