package com.app.domain.usecase;

import app.model.SessionId;

import com.app.common.Optional;
import com.app.domain.model.PrivateResult;
import com.app.domain.model.Session;

import io.reactivex.Observable;

/**
 * One settled session of the account, by its id.
 */
public interface GetSettledSession {
    Observable<PrivateResult<Optional<Session>>> getSettledSession(SessionId id);
}
