package app.ev.domain.repository;

import app.ev.domain.model.Result;
import app.ev.domain.model.Session;
import app.model.SessionId;
import app.util.Optional;

import io.reactivex.Single;

/**
 * The session screen's source: one session as the backend reports it now, None when it has none
 * by that id.
 */
public interface SessionRepository {
    Single<Result<Optional<Session>>> session(SessionId sessionId);
}
