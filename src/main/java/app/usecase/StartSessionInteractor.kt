/*
 * Starts a charging session for an EVSE with a charge card, then records the new session locally.
 * With a card auth id, it asks the session repository to start. On a Started success, it marks the
 * session Starting, loads it as the current session and refreshes activity for the card before
 * returning the original result. Without an auth id, it returns a successful Result wrapping a
 * MissingAuthId error.
 */
package app.usecase

import app.core.domain.usecase.StartSession
import app.util.Optional
import app.core.domain.common.Result
import app.entity.Session
import app.entity.SessionRequest
import app.entity.SessionStatusChange
import app.entity.card.ChargeCard
import app.core.domain.error.AuthorizationError
import app.error.StartSessionError
import app.model.EvseId
import app.core.platform.rx.schedulers.Scheduler
import app.repository.CurrentSessionRepository
import app.repository.MyActivityRepository
import app.core.data.api.repository.SessionRepository
import app.repository.StatusRepository
import io.reactivex.Single

internal class StartSessionInteractor(
    private val currentSessionRepository: CurrentSessionRepository,
    private val statusRepository: StatusRepository,
    private val sessionRepository: SessionRepository,
    private val myActivityRepository: MyActivityRepository,
    private val schedulers: Optional<Scheduler>
) : StartSession {

    override fun start(evse: EvseId, chargeCard: ChargeCard):
            Single<Result<StartSession.Result>> {

        val authId = chargeCard.authId

        return if (authId != null) {
            sessionRepository.startSession(
                evse,
                authId,
                schedulers
            ).flatMap { sessionResult ->
                if (sessionResult is Result.Success
                    && sessionResult.value is StartSession.Result.Started
                ) {
                    val sessionId = sessionResult.value.sessionId
                    // Starting is recorded before the Completable chain is subscribed, so it stays
                    // set even if the later load or refresh fails.
                    statusRepository.accept(
                        SessionStatusChange(
                            sessionId,
                            Session.Status.Starting
                        )
                    )
                    // Load and refresh run in order, and an error in either fails the Single
                    // instead of returning sessionResult.
                    currentSessionRepository.request(SessionRequest.LoadSession(sessionId))
                        .andThen(myActivityRepository.refresh(chargeCard.id))
                        .andThen(Single.just(sessionResult))
                } else {
                    // Failures and non-Started results pass through unchanged, with no side
                    // effects.
                    Single.just(sessionResult)
                }
            }
        } else {
            Single.just(
                Result.Success(
                    StartSession.Result.Error(
                        AuthorizationError.MissingAuthId as StartSessionError
                    )
                ) as Result<StartSession.Result>
            )
        }
    }
}
