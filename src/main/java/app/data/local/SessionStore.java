package app.data.local;

import app.model.SessionId;
import app.model.core.Session;
import app.util.Optional;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Keeps sessions by their id on this device.
 */
public interface SessionStore {

    Observable<Optional<Session>> getSession(SessionId id);

    Completable saveSession(Session session);
}
