package app.repository;

import app.entity.SessionResponse;
import app.model.SessionId;
import app.scheduler.SchedulerProvider;
import app.util.Optional;

import io.reactivex.Observable;

/**
 * Sessions as pushed and fetched: the ids of pushed session statuses, and each id's session as
 * the backend reports it.
 */
public interface DomainSessionRepository {

    Observable<SessionId> observeSessionId();

    Observable<SessionResponse> observeSessionStatus(Observable<SessionId> idStream, Optional<? extends SchedulerProvider> schedulers);
}
