/*
 * Declares stopping one session by its id, answered once with a private result that holds one of
 * three outcomes.
 */
package com.app.domain.usecase

import app.model.SessionId
import com.app.domain.model.PrivateResult
import io.reactivex.Single

/**
 * Stopping a session, answered from its status.
 */
interface StopSessionResult {

    fun stopSession(id: SessionId): Single<PrivateResult<Result>>

    /**
     * Sealed with three objects, so a when over Result covers every case without an else branch.
     */
    sealed class Result {
        object NotPossible : Result()
        object StopRequested : Result()
        object Stopped : Result()
    }
}
