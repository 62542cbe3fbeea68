/*
 * Keeps sessions in one process-wide map keyed by session id and exposes reads and writes as lazy
 * Rx sources. getSession wraps a SessionLookup that reads the map only when subscribed and emits
 * Some(session) or None. saveSession wraps a SaveSessionAction that puts the session under its own
 * id when the Completable runs. The map is static, so the shared instance and any other instance
 * see the same contents, and saving with an id already present replaces the earlier session.
 */
package app.data.local.prefs;

import app.data.local.SessionStore;
import app.model.SessionId;
import app.model.core.Session;
import app.util.Optional;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InMemorySessionStore implements SessionStore {

    public static final InMemorySessionStore instance = new InMemorySessionStore();

    public static final Map<SessionId, Session> sessionsById = new LinkedHashMap<>();

    @Override
    public Observable<Optional<Session>> getSession(SessionId id) {
        return Observable.create(new SessionLookup(id));
    }

    @Override
    public Completable saveSession(final Session session) {
        return Completable.fromAction(new SaveSessionAction(session));
    }

    private static final class SessionLookup implements ObservableOnSubscribe<Optional<Session>> {
        private final SessionId id;

        public SessionLookup(SessionId id) {
            this.id = id;
        }

        @Override
        public final void subscribe(final ObservableEmitter<Optional<Session>> it) {
            // The read happens per subscription, so a subscriber sees saves made before it
            // subscribed even if getSession was called earlier.
            final Session session = sessionsById.get(id);
            // A missing id yields None instead of an error, so callers branch on the Optional.
            final Optional result = session != null ? new Optional.Some<>(session) : Optional.None.INSTANCE;
            it.onNext(result);
        }
    }

    private static final class SaveSessionAction implements Action {
        private final Session session;

        public SaveSessionAction(Session session) {
            this.session = session;
        }

        @Override
        public final void run() {
            Session session = this.session;
            InMemorySessionStore.sessionsById.put(session.id, session);
        }
    }
}
