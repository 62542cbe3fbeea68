package app.chargepoint.usecase

import io.reactivex.Single

/**
 * Stops the charging session running on the home charge point.
 */
interface StopChargingUseCase {

    operator fun invoke(): Single<Result>

    sealed class Result {
        object Success : Result()
        object Failure : Result()
    }
}

/**
 * Sends the stop over Bluetooth LE ([ChargeTokenStateSource]). Only a missing charge point is a
 * failure here: the state the stop read gives back does not tell an accepted stop from a refused
 * one, so the charging state that follows ([ChargingStateUseCase]) shows whether it stopped.
 */
class StopChargingUseCaseImpl(private val stop: ChargeTokenStateSource) : ChargePointAccessUseCase {

    override fun invoke(): Single<StopChargingUseCase.Result> =
        stop().map { state ->
            when (state) {
                ChargeTokenStateSource.State.Idle,
                ChargeTokenStateSource.State.Charging -> StopChargingUseCase.Result.Success
                ChargeTokenStateSource.State.Missing -> StopChargingUseCase.Result.Failure
            }
        }
}
