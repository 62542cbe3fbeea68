package com.app.domain.repository;

import app.model.SessionId;

import com.app.common.Optional;
import com.app.domain.model.PrivateResult;
import com.app.domain.model.Session;

import io.reactivex.Observable;

/**
 * The account's settled sessions as GetSettledSessionImpl reads them; the same repository serves
 * the history list (GetSessionHistoryImpl) and the customer the history is read for.
 */
public interface SessionHistoryRepository extends app.repository.SessionHistoryRepository,
        app.core.domain.repository.SessionHistoryRepository, SettledSessionRepository {
    Observable<PrivateResult<Optional<Session>>> getSession(SessionId id);
}
