package app.chargepoint.usecase

import app.chargepoint.model.RfId
import app.chargepoint.model.TokenName
import io.reactivex.Single

/**
 * Stores a charge token under its name on the charge point (a new one, or a new name for one it
 * holds).
 */
interface AuthorizeUseCase {

    fun authorize(rfId: RfId, tokenName: TokenName): Single<Result>

    sealed class Result {
        object Authorized : Result()
        object Failed : Result()
    }
}
