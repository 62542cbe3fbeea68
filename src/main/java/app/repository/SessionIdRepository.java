package app.repository;

import app.model.SessionId;
import io.reactivex.Observable;

/**
 * The ids of the sessions this device learns of.
 */
public interface SessionIdRepository {

    Observable<SessionId> sessionIds();
}
