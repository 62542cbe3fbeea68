package app.chargepoint.repository

import app.chargepoint.api.service.ChargePointEndpoint
import app.chargepoint.model.Serial
import app.chargepoint.model.SerialsResult
import app.chargepoint.repository2.ChargePointSerialsRepository
import io.reactivex.Single

/**
 * The activated charge point's serial and BLE token as the backend knows them, which activation
 * saves on the phone; Failed when the backend has none for the account or can't be reached.
 */
class ChargePointSerialsRemoteRepository(private val endpoint: ChargePointEndpoint) : ChargePointSerialsRepository {

    override fun getSerials(): Single<SerialsResult> = endpoint.retrieveSerials()
        .map<SerialsResult> { SerialsResult.Success(Serial(it.serial), it.bleToken) }
        .onErrorReturnItem(SerialsResult.Failed)
}
