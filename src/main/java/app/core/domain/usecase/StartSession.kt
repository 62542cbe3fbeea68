/*
 * Declares starting a charge session on an EVSE with a charge card. The outer result wraps one of
 * three outcomes: Started with the new session id, Rejected with an authorization reason, or Error
 * with a start error.
 */
package app.core.domain.usecase

import app.core.domain.error.AuthorizationError
import app.entity.card.ChargeCard
import app.error.StartSessionError
import app.model.EvseId
import app.model.SessionId
import io.reactivex.Single

/**
 * Starts a charge session on an EVSE with a charge card.
 */
interface StartSession {

    fun start(evse: EvseId, chargeCard: ChargeCard): Single<app.core.domain.common.Result<Result>>

    sealed class Result {
        data class Started(@JvmField val sessionId: SessionId) : Result()
        data class Rejected(@JvmField val reason: AuthorizationError) : Result()
        data class Error(@JvmField val error: StartSessionError) : Result()
    }
}
