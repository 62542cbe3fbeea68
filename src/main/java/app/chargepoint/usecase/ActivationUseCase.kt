package app.chargepoint.usecase

import app.chargepoint.model.ActivationCode
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Activates the home charge point on this phone with its activation code, and tells whether one
 * is activated.
 */
interface ActivationUseCase {

    fun activate(activationCode: ActivationCode): Single<Result>

    fun observeActivationStatus(): Observable<Status>

    /** The same as [activate], under the name the activation screen calls. */
    fun execute(activationCode: ActivationCode): Single<Result> = activate(activationCode)

    /** Whether a charge point is activated, as the "My charge point" tab asks it. */
    operator fun invoke(): Observable<Result> = observeActivationStatus().map {
        when (it) {
            Status.Activated -> Result.Activated
            Status.NotActivated -> Result.NotActivated
        }
    }

    sealed class Result {
        object Activated : Result()
        object Rejected : Result()
        object NotActivated : Result()
    }

    sealed class Status {
        object Activated : Status()
        object NotActivated : Status()
    }
}
