package com.app.domain.repository;

import app.model.SessionId;

import com.app.common.Optional;
import com.app.domain.model.PrivateResult;
import com.app.domain.model.Session;

import io.reactivex.Observable;

/**
 * The account's settled sessions as GetSettledSessionImpl reads them.
 */
public interface SessionHistoryRepository {
    Observable<PrivateResult<Optional<Session>>> getSession(SessionId id);
}
