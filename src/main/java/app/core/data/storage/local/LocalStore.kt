package app.core.data.storage.local

import app.chargepoint.model.ScanTargetOption

/**
 * The charge point configuration store under the name the pairing flow uses.
 */
interface LocalStore : app.chargepoint.storage.config.LocalStore {

    /** The activated charge point to look for: its serial and BLE token. */
    fun scanTarget(): ScanTargetOption
}
