package app.chargepoint.usecase

import app.chargepoint.model.ChargeToken
import io.reactivex.Observable

/**
 * The charge tokens the charge point holds, followed as they change.
 */
interface ChargeTokensUseCase {

    fun getAll(): Observable<Result>

    sealed class Result {
        data class Tokens(@JvmField val tokens: List<ChargeToken>) : Result()
        object Empty : Result()
        object Loading : Result()
        object Error : Result()
    }
}
