package com.app.domain.repository;

import app.model.SessionId;
import com.app.common.Optional;
import com.app.domain.model.PrivateResult;
import com.app.domain.usecase.StopSessionResult;
import com.app.platform.rx.scheduler.Scheduler;

import io.reactivex.Single;

/**
 * The account's sessions, as the stop use case reaches them.
 */
public interface SessionRepository {
    /** Deletes a session not started yet, on the given schedulers. */
    Single<PrivateResult<StopSessionResult.Result>> delete(SessionId id, Optional<Scheduler> schedulers);
}
