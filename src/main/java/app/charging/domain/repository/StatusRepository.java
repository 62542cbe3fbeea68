package app.charging.domain.repository;

import app.entity.SessionState;
import app.entity.SessionStatusChange;
import app.model.SessionId;
import app.util.Optional;

import io.reactivex.Observable;

/**
 * The status repository as SessionStatusRepository serves it: beside the last change, the
 * statuses of one session.
 */
public interface StatusRepository extends app.repository.StatusRepository {

    Observable<Optional<SessionState.Status2>> observeSessionStatus(SessionId id);

    Observable<Optional<SessionStatusChange>> observeState();
}
