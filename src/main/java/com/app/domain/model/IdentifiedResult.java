package com.app.domain.model;

import app.model.SessionId;

/**
 * A use case's result for the session it was asked about.
 */
public final class IdentifiedResult<T extends PrivateResult> {
    public final SessionId sessionId;
    public final T result;

    public IdentifiedResult(SessionId sessionId, T result) {
        this.sessionId = sessionId;
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
