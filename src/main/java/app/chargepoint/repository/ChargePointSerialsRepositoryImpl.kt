package app.chargepoint.repository

import app.chargepoint.configuration.ChargePointConfigurationLocalStore
import app.chargepoint.model.ScanTargetOption
import app.chargepoint.model.Serial
import app.chargepoint.model.SerialsResult
import app.chargepoint.repository2.ChargePointSerialsRepository
import io.reactivex.Single

/**
 * The activated charge point's serial, as activation stored it on the phone; NotAvailable while
 * none is activated, Failed if the store can't be read.
 */
class ChargePointSerialsRepositoryImpl(private val store: ChargePointConfigurationLocalStore) : ChargePointSerialsRepository {

    override fun getSerials(): Single<SerialsResult> = Single.fromCallable<SerialsResult> {
        when (val target = store.scanTarget()) {
            is ScanTargetOption.Some -> SerialsResult.Success(Serial(target.value.serial))
            ScanTargetOption.None -> SerialsResult.NotAvailable
        }
    }.onErrorReturnItem(SerialsResult.Failed)
}
