/*
 * Tells whether a session could start now by reading the login state once and then the account's
 * charge cards.
 */
package app.core.domain.usecases

import app.account.usecase.IsLoggedInUseCase
import app.charging.domain.service.contract.ChargeCardUseCases
import app.core.domain.errors.MissingChargeCardException
import app.core.domain.errors.NotLoggedInException
import io.reactivex.Single

/**
 * A session could start when the user is logged in and the account has a charge card.
 */
class CouldStartSessionImpl(
    private val isLoggedIn: IsLoggedInUseCase,
    private val chargeCards: ChargeCardUseCases
) : CouldStartSession {

    /**
     * firstOrError takes only the current login state. A logged-out user fails with
     * NotLoggedInException before any cards are asked for. Only errors from the card call become
     * Failure, and an empty card list fails with MissingChargeCardException.
     */
    override fun invoke(): Single<Unit> = isLoggedIn.observable().firstOrError().flatMap { loggedIn ->
        if (!loggedIn) Single.error(NotLoggedInException())
        else chargeCards.chargeCards()
            .onErrorResumeNext { error: Throwable -> Single.error(CouldStartSession.Failure(error)) }
            .flatMap { cards -> if (cards.isEmpty()) Single.error(MissingChargeCardException()) else Single.just(Unit) }
    }
}
