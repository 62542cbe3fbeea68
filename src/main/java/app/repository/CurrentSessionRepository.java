package app.repository;

import app.entity.SessionRequest;
import app.model.SessionId;
import app.util.Optional;
import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * The session the user follows now: requests change it, observeSessionId streams it.
 */
public interface CurrentSessionRepository {

    Completable handleEvent(SessionRequest event);

    Observable<Optional<SessionId>> observeSessionId();

    /** Use-case callers name handleEvent request. */
    default Completable request(SessionRequest request) {
        return handleEvent(request);
    }
}
