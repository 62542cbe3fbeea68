package app.chargepoint.usecase

import io.reactivex.Single

/**
 * Whether a firmware update is available for the home charge point.
 */
interface AvailabilityUseCase {

    fun getAvailability(): Single<Result>

    sealed class Result {
        object Updated : Result()
        object Outdated : Result()
    }
}
