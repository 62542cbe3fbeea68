package app.charging.domain.entity;

import app.core.domain.common.Result;
import app.core.domain.usecase.StartSession;

/**
 * The backend's answer to a start as the start screen handles it.
 */
public final class StartResponse {
    public final Result<StartSession.Result> result;

    public StartResponse(Result<StartSession.Result> result) {
        this.result = result;
    }
}
