package app.chargepoint.usecase

import app.ble.buffer.GattClient
import app.ble.uuid.ServiceUuids.FirmwareUpdateUuids
import app.ble.uuid.ServiceUuids.FirmwareUpdateUuids.FirmwareUpdateState
import app.chargepoint.repository2.ChargePointConfigurationRepository
import app.chargepoint.usecase.FirmwareUpdateUsecase.Progress
import app.core.util.Required
import io.reactivex.Maybe
import io.reactivex.Observable
import java.io.File

/**
 * The firmware update over Bluetooth LE: asks the charge point for an update by buffer (state J.10,
 * with the image size as a 2-byte little-endian int), writes the image to the buffer J.12 in the
 * client's frames, then follows J.10's notifications: rebooting is Restarting, done upgrading reads
 * the version it runs now (kept as the firmware version), an error state is Failed.
 */
class FirmwareUpdateUseCaseImpl(
    private val configuration: ChargePointConfigurationRepository
) : FirmwareUpdateUsecase {

    override fun transmit(file: File): Observable<Progress> =
        BluetoothDevices.authorizedDevices(DEVICE_SECONDS).flatMapObservable { device ->
            if (device is Required.Present) transmit(device.value, file) else Observable.just(Progress.Failed)
        }

    private fun transmit(device: GattClient, file: File): Observable<Progress> {
        val size = file.length().toInt()
        val updateStates = device.observeCharacteristic(FirmwareUpdateUuids.stateUuid)
            .map { it[0].toInt() and 0xFF or ((it.getOrElse(1) { 0 }.toInt() and 0xFF) shl 8) }
            .concatMap { state ->
                when (state) {
                    FirmwareUpdateState.IS_REBOOTING.ordinal -> Observable.just<Progress>(Progress.Restarting)
                    FirmwareUpdateState.DONE_UPGRADING.ordinal -> configuration.getFirmwareVersion()
                        .map { if (it is Required.Present) Progress.Updated(it.value) else Progress.Failed }
                        .toObservable()
                    FirmwareUpdateState.DOWNLOADING_ERROR.ordinal, FirmwareUpdateState.UPGRADING_ERROR.ordinal ->
                        Observable.just<Progress>(Progress.Failed)
                    else -> Observable.empty()
                }
            }
        val request = byteArrayOf(FirmwareUpdateState.UPDATE_VIA_BUFFER_REQUEST.ordinal.toByte(), size.toByte(), (size shr 8).toByte())
        val sent = device.writeCharacteristic(FirmwareUpdateUuids.stateUuid, request)
            .flatMapMaybe { written ->
                if (written is Required.Present && written.value.isSuccess()) device.uploadFirmware(FirmwareUpdateUuids.bufferUuid, file)
                else Maybe.just(Required.Missing)
            }
            .map<Progress> { if (it is Required.Present && it.value.value == size) Progress.Transmitting(100) else Progress.Failed }
            .toObservable()
            .startWith(Progress.Transmitting(0))
        // The notifications are listened to before the request is written, as the answers may come at once.
        return Observable.merge(updateStates, sent)
            .takeUntil { it is Progress.Updated || it == Progress.Failed }
    }

    private companion object {
        const val DEVICE_SECONDS = 11L
    }
}
