package com.app.domain.repository;

import app.model.SessionId;
import com.app.common.Optional;
import com.app.domain.model.SessionState;

import io.reactivex.Observable;

/**
 * The stored status of each session, None while none is kept.
 */
public interface StatusRepository {
    Observable<Optional<? extends SessionState.Status2>> read(SessionId id);
}
