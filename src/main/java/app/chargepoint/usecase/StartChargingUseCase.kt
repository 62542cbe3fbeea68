package app.chargepoint.usecase

import app.chargepoint.model.ChargeToken
import io.reactivex.Single

/**
 * Starts a charging session on the home charge point with the selected charge token.
 */
interface StartChargingUseCase {

    operator fun invoke(chargeToken: ChargeToken): Single<Result>

    sealed class Result {
        object Success : Result()
        object Failure : Result()
    }
}

/**
 * Sends the start over Bluetooth LE ([ChargeTokenStatusFetcher]): the charge point taking the token
 * is a success; refusing it, or no authorized charge point, a failure.
 */
class StartChargingUseCaseImpl(private val start: ChargeTokenStatusFetcher) : ChargePointDataUseCase {

    override fun invoke(chargeToken: ChargeToken): Single<StartChargingUseCase.Result> =
        start.fetchStatus(chargeToken).map { result ->
            when (result) {
                ChargeTokenSelection.Result.Authorized -> StartChargingUseCase.Result.Success
                ChargeTokenSelection.Result.Unauthorized,
                ChargeTokenSelection.Result.Missing -> StartChargingUseCase.Result.Failure
            }
        }
}
