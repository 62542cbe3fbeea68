package app.chargepoint.configuration

import android.content.Context
import app.chargepoint.model.ScanTargetOption

/**
 * Keeps the activated charge point's serial and BLE token on the phone.
 */
class ChargePointConfigurationLocalStore(context: Context) {

    private val preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun scanTarget(): ScanTargetOption {
        val serial = preferences.getString(KEY_SERIAL, null)
        val token = preferences.getString(KEY_TOKEN, null)
        return if (serial != null && token != null) {
            ScanTargetOption.Some(ScanTargetOption.ScanTarget(serial, token))
        } else {
            ScanTargetOption.None
        }
    }

    fun saveScanTarget(target: ScanTargetOption.ScanTarget) {
        preferences.edit().putString(KEY_SERIAL, target.serial).putString(KEY_TOKEN, target.bleToken).apply()
    }

    private companion object {
        const val FILE = "com.brinobex.businessapp.key.chargepoint"
        const val KEY_SERIAL = "serial"
        const val KEY_TOKEN = "bleToken"
    }
}
