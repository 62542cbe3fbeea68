package app.charging.domain.repository;

import app.charging.domain.model.SessionEntity;
import app.core.domain.common.Result;
import app.core.domain.usecase.StartSession;
import app.core.domain.usecase.StopSessionResult;
import app.core.platform.rx.schedulers.Scheduler;
import app.model.AuthId;
import app.model.EvseId;
import app.model.SessionId;
import app.usecase.SessionLookup;
import app.util.Optional;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The older session data layer's sessions: the running ones of the given cards, each session's
 * look-up, start on an EVSE with a card, and stop (fetchSession).
 */
public interface SessionRepository {

    Observable<Result<List<SessionEntity>>> observeSessionsForCards(Observable<List<AuthId>> cards, Optional<? extends Scheduler> schedulers);

    Observable<SessionLookup> observeSessionStatuses(Observable<SessionId> id, Optional<? extends Scheduler> schedulers);

    Single<Result<StartSession.Result>> startSession(EvseId evse, AuthId auth, Optional<? extends Scheduler> schedulers);

    Single<Result<StopSessionResult.Result>> fetchSession(SessionId id, Optional<? extends Scheduler> schedulers);
}
