package app.chargepoint.storage.config

import app.chargepoint.model.FirmwareManifest
import app.chargepoint.model.SerialsResult
import app.core.util.Required
import app.domain.chargepoint.model.StoredBleToken
import io.reactivex.Observable

/**
 * The activated charge point's configuration as this phone keeps it.
 */
interface LocalStore {

    /** The stored BLE token now, then again on every change. */
    fun observeBleToken(): Observable<StoredBleToken>

    /** Keeps the charge point's serial and BLE token; fails unless [serials] holds both. */
    fun saveBleToken(serials: SerialsResult)

    /** The firmware the charge point runs, as last read; Missing until it was read once. */
    fun observeFirmwareVersion(): Observable<Required<FirmwareManifest>>
}
