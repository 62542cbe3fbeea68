package app.chargepoint.usecase

import app.chargepoint.model.ChargeToken
import io.reactivex.Single

/**
 * Starts a session with the given charge token and tells whether the charge point took it.
 */
interface ChargeTokenStatusFetcher {

    fun fetchStatus(chargeToken: ChargeToken): Single<ChargeTokenSelection.Result>
}
