/*
 * Keeps one activated charge point's serial and BLE token in a private SharedPreferences file,
 * along with the firmware version it last reported. saveBleToken turns a serials result into a
 * scan target, and saveScanTarget writes the serial and the token in one edit. scanTarget reads
 * both values back. observeBleToken re-reads them whenever the token key changes. The firmware
 * version has its own key and is read back by observeFirmwareVersion.
 */
package app.chargepoint.configuration

import android.content.Context
import android.content.SharedPreferences
import app.chargepoint.model.FirmwareManifest
import app.chargepoint.model.FirmwareVersion
import app.chargepoint.model.ScanTargetOption
import app.core.util.Required
import app.chargepoint.model.SerialsResult
import app.core.data.storage.local.LocalStore
import app.domain.chargepoint.model.StoredBleToken
import io.reactivex.Observable

/**
 * Keeps the activated charge point's serial and BLE token on the phone.
 */
class ChargePointConfigurationLocalStore(context: Context) : LocalStore, app.data.local.ChargerLocalStore {

    private val preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    override fun scanTarget(): ScanTargetOption {
        val serial = preferences.getString(KEY_SERIAL, null)
        val token = preferences.getString(KEY_TOKEN, null)
        // A target needs both values. If either key is absent the result is None, so a half-filled
        // file never yields a target.
        return if (serial != null && token != null) {
            ScanTargetOption.Some(ScanTargetOption.ScanTarget(serial, token))
        } else {
            ScanTargetOption.None
        }
    }

    fun saveScanTarget(target: ScanTargetOption.ScanTarget) {
        // Both keys go through one editor, so listeners see them change together. apply updates
        // memory at once and writes to disk asynchronously.
        preferences.edit().putString(KEY_SERIAL, target.serial).putString(KEY_TOKEN, target.bleToken).apply()
    }

    /** The token of the stored scan target; the preferences' change listener tells of each save. */
    override fun observeBleToken(): Observable<StoredBleToken> = Observable.create { emitter ->
        fun emit() = emitter.onNext(when (val target = scanTarget()) {
            is ScanTargetOption.Some -> StoredBleToken.Present(target.value.bleToken)
            ScanTargetOption.None -> StoredBleToken.Missing
        })
        // Only the token key triggers an emission, so a save that also changes the serial emits
        // once and not twice.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> if (key == KEY_TOKEN) emit() }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        // The listener is registered before this emission, so a subscriber gets the current value
        // first and misses no save made in between.
        emit()
    }

    override fun saveBleToken(serials: SerialsResult) {
        // Any result other than a Success carrying a token throws here. For example, Failed,
        // NotAvailable and Success(serial, null) all throw.
        val token = (serials as? SerialsResult.Success)?.bleToken
            ?: throw IllegalStateException("no BLE token in $serials")
        saveScanTarget(ScanTargetOption.ScanTarget(serials.serials.value, token))
    }

    /**
     * Reads once per subscription: it emits a single value and does not follow later
     * saveFirmwareVersion calls. The value is Missing when no version was ever saved.
     */
    override fun observeFirmwareVersion(): Observable<Required<FirmwareManifest>> = Observable.fromCallable {
        val version = preferences.getString(KEY_FIRMWARE, null)
        if (version == null) Required.Missing else Required.Present(FirmwareManifest(version, FIRMWARE_FILE))
    }

    /** Keeps the firmware version the charge point reported. */
    fun saveFirmwareVersion(version: FirmwareVersion) {
        preferences.edit().putString(KEY_FIRMWARE, version.value).apply()
    }

    private companion object {
        const val KEY_FIRMWARE = "firmwareVersion"
        /** Where the backend serves the latest firmware file (relative to its base URL). */
        const val FIRMWARE_FILE = "auth/homecharging/firmware/file"

        const val FILE = "com.brinobex.businessapp.key.chargepoint"
        const val KEY_SERIAL = "serial"
        const val KEY_TOKEN = "bleToken"
    }
}
