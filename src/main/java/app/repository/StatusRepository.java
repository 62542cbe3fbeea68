package app.repository;

import app.entity.SessionStatusChange;
import app.util.Optional;
import io.reactivex.Observable;

/**
 * Takes each status change of a session this device learns of, and streams the last one (None
 * until there is one).
 */
public interface StatusRepository {

    void accept(SessionStatusChange change);

    Observable<Optional<SessionStatusChange>> statusChanges();
}
