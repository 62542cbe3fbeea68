/*
 * Declares the backend session calls. Each answers one Result inside a Single, and each takes an
 * Optional scheduler that may be empty.
 */
package app.core.data.api.repository;

import com.brinobex.data.backend.model.SessionBackendEntity;

import java.util.List;

import app.core.domain.common.Result;
import app.core.domain.usecase.StartSession;
import app.core.domain.usecase.StopSessionResult;
import app.core.platform.rx.schedulers.Scheduler;
import app.model.AuthId;
import app.model.EvseId;
import app.model.SessionId;
import app.util.Optional;
import io.reactivex.Single;

/**
 * The backend's charge sessions: look one up, list the active ones of some cards, start, stop.
 */
public interface SessionRepository {

    /**
     * A Success may carry an empty Optional, so finding no session for the id is a different
     * answer from a failed call.
     */
    Single<Result<Optional<SessionBackendEntity>>> activeSession(SessionId sessionId, Optional<? extends Scheduler> schedulers);

    Single<Result<List<SessionBackendEntity>>> activeSessions(List<AuthId> authIds, Optional<? extends Scheduler> schedulers);

    Single<Result<StartSession.Result>> startSession(EvseId evseId, AuthId authId, Optional<? extends Scheduler> schedulers);

    Single<Result<StopSessionResult.Result>> stopSession(SessionId sessionId, Optional<? extends Scheduler> schedulers);
}
