/*
 * Talks to the authorized charge point over Bluetooth LE to stop charging, start a session with a
 * charge token, and follow the OCPP connector status of the first EVSE. Each method first resolves
 * a device through BluetoothDevices.authorizedDevices(11L) and answers Missing when none is
 * present. The stop and start methods share one pattern: read the control characteristic, write a
 * command to it, then read it again whenever the RSSI observed on it reports Neutral strength,
 * mapping the first such read to a result. The status method merges live notifications with a
 * one-off read and maps the status text to ChargingStatus.
 */
package app.chargepoint.repository

import app.chargepoint.usecase.BluetoothDevices
import debug.FeatureFlags
import app.chargepoint.model.ChargeToken
import app.chargepoint.repository2.ChargeTokenRepository
import app.chargepoint.usecase.ChargeTokenChanges.Change as ChargingStatus
import app.chargepoint.usecase.ChargeTokenSelection.Result as StartSessionResult
import app.chargepoint.usecase.ChargeTokenStateSource.State as ChargeTokenState
import app.ext.logger as appLogger
import app.ext.flatMapObservableSome
import app.core.util.Required
import app.ble.uuid.ServiceUuids.ChargingControlUuids
import app.ble.uuid.ServiceUuids.ChargingControlUuids.ChargingStartState
import app.ble.uuid.DeviceStatus
import app.ble.buffer.SignalStrength
import app.ble.buffer.WriteResult
import com.brinobex.dev.ILogger
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

class ActiveSessionRepositoryImpl : ChargeTokenRepository {

    /**
     * Read once when the repository is built, so changing FeatureFlags.enabled later does not
     * switch logging on or off for this instance.
     */
    private val loggingEnabled: Boolean = FeatureFlags.enabled
    private val logger: ILogger = appLogger

    /** Start states that mean the charge point did not take the start: still idle, rejected, error. */
    private val startRefused = listOf(ChargingStartState.IDLE, ChargingStartState.START_REJECTED, ChargingStartState.ERROR)
        .map { Required.Present(it.ordinal) }

    /**
     * A read equal to Required.Present(0) gives Idle; any other read, Required.Missing included,
     * gives Charging. If the write does not report WriteResult.Success the inner stream is empty
     * and firstOrError fails with NoSuchElementException.
     */
    override fun getChargeTokenState(): Single<ChargeTokenState> {
        return BluetoothDevices.authorizedDevices(11L)
            .flatMap { device ->
                when (device) {
                    is Required.Present -> {
                        val peripheral = device.value
                        // Stop command bytes; selectChargeToken's start command begins with 2, 1
                        // instead and appends the token's rfId.
                        val stopChargingCommand = byteArrayOf(1, 1)
                        val stopCharging = ChargingControlUuids.stopUuid

                        // Not run here: it is subscribed once as the opening read, whose value is
                        // discarded, and re-subscribed by observable for every Neutral RSSI
                        // reading.
                        val markAsRead = peripheral.readInteger(stopCharging)
                        // A null signal strength counts as Minimal, so only a reported Neutral
                        // passes; switchMapSingle over Single.just acts as a plain map, and any
                        // other strength emits nothing while the chain waits for the next RSSI
                        // value.
                        val observable = peripheral.observeRssi(stopCharging)
                            .map { it.signalStrength ?: SignalStrength.Minimal }
                            .switchMapSingle { signalStrength -> Single.just(signalStrength == SignalStrength.Neutral) }
                            .flatMapMaybe { inRange -> if (inRange) markAsRead.toMaybe() else Maybe.empty() }

                        // Only WriteResult.Success maps to true; any other write result ends the
                        // chain without a value.
                        val deauthorized = peripheral
                            .writeCharacteristic(stopCharging, stopChargingCommand)
                            .map { it == WriteResult.Success }

                        // Order matters: the opening read must emit before the write is
                        // subscribed, and the RSSI-gated reads start only after a successful
                        // write; firstOrError takes the first gated read and disposes the rest.
                        markAsRead
                            .flatMapObservable {
                                deauthorized.flatMapObservable { written ->
                                    if (written) observable else Observable.empty()
                                }
                            }
                            .flatMapMaybe { status ->
                                Maybe.just(if (status == Required.Present(0)) ChargeTokenState.Idle else ChargeTokenState.Charging)
                            }
                            .firstOrError()
                    }
                    // No authorized device: answers Missing with no Bluetooth reads or writes.
                    Required.Missing ->
                        Single.just(ChargeTokenState.Missing)
                }
            }
    }

    override fun selectChargeToken(chargeToken: ChargeToken): Single<StartSessionResult> {
        return BluetoothDevices.authorizedDevices(11L)
            .flatMap { device ->
                when (device) {
                    is Required.Present -> {
                        val peripheral = device.value
                        if (loggingEnabled) {
                            logger.logDebug("ActiveSessionRepositoryImpl", "start session, rfId: ${chargeToken.rfId.value}")
                        }
                        // Bytes 2, 1 followed by the rfId string's UTF-8 bytes; an rfId of "AB"
                        // gives the payload [2, 1, 65, 66].
                        val startChargingCommand = byteArrayOf(2, 1) + chargeToken.rfId.value.toByteArray()
                        val startCharging = ChargingControlUuids.startUuid

                        val markAsRead = peripheral.readInteger(startCharging)
                        val observable = peripheral.observeRssi(startCharging)
                            .map { it.signalStrength ?: SignalStrength.Minimal }
                            .switchMapSingle { signalStrength -> Single.just(signalStrength == SignalStrength.Neutral) }
                            .flatMapMaybe { inRange -> if (inRange) markAsRead.toMaybe() else Maybe.empty() }

                        val startSessionResult = peripheral
                            .writeCharacteristic(startCharging, startChargingCommand)
                            .map { it == WriteResult.Success }

                        // Same sequence as getChargeTokenState. After a successful write, a start
                        // state the charge point did not take (startRefused) gives Unauthorized and
                        // any other value gives Authorized. A failed write ends in NoSuchElementException.
                        markAsRead
                            .flatMapObservable {
                                startSessionResult.flatMapObservable { hasSuccess ->
                                    if (hasSuccess) observable else Observable.empty()
                                }
                            }
                            .flatMapMaybe { status ->
                                Maybe.just(if (status in startRefused) StartSessionResult.Unauthorized else StartSessionResult.Authorized)
                            }
                            .firstOrError()
                    }
                    Required.Missing ->
                        Single.just(StartSessionResult.Missing)
                }
            }
    }

    /**
     * Each notification is decoded as UTF-8 text and wrapped in Present, and the single readString
     * result is merged in, so the current value may arrive before, after or between notifications.
     */
    override fun observeChargeTokenChanges(): Observable<ChargingStatus> {
        return BluetoothDevices.authorizedDevices(11L)
            .flatMapObservableSome { device ->
                device.observeCharacteristic(DeviceStatus.OCPPStatusEvse1)
                    .map<Required<String>> { Required.Present(String(it)) }
                    .mergeWith(device.readString(DeviceStatus.OCPPStatusEvse1))
            }.doOnSubscribe {
                if (loggingEnabled) {
                    logger.logDebug("ActiveSessionRepositoryImpl", "doOnSubscribe (deviceStatus) ${Thread.currentThread()}")
                }
            }.doOnNext {
                if (loggingEnabled) {
                    logger.logDebug("ActiveSessionRepositoryImpl", "read (deviceStatus) $it ${Thread.currentThread()}")
                }
            }.map {
                // Matching is exact and case-sensitive: Available, Preparing and Finishing all
                // collapse to Idle, and any other text, such as charging in lower case, becomes
                // Unknown carrying the raw value.
                when(it) {
                    is Required.Present -> when(it.value) {
                        "SuspendedEVSE" -> ChargingStatus.SuspendedEvse
                        "Available" -> ChargingStatus.Idle
                        "Preparing" -> ChargingStatus.Idle
                        "Charging" -> ChargingStatus.Charging
                        "SuspendedEV" -> ChargingStatus.SuspendedEv
                        "Finishing" -> ChargingStatus.Idle
                        "Unavailable" -> ChargingStatus.Unavailable
                        else -> ChargingStatus.Unknown(it.value)
                    }
                    is Required.Missing -> ChargingStatus.Missing
                }
            }.doOnNext {
                if (loggingEnabled) {
                    logger.logDebug("ActiveSessionRepositoryImpl", "read $it ${Thread.currentThread()}")
                }
            }
    }

    /**
     * Groups charge states into idle and active families so a when can match a whole family;
     * SuspendedEvseState is the only idle state, while ActiveUnknownState gathers the
     * suspended-by-EV, finishing and unavailable states.
     */
    sealed class ChargingState {
        sealed class IdleState : ChargingState() {
            object SuspendedEvseState : IdleState()
        }

        sealed class ActiveState : ChargingState() {
            object ChargingActiveState : ActiveState()
            sealed class ActiveUnknownState : ActiveState() {
                object SuspendedEvState : ActiveUnknownState()
                object FinishingState : ActiveUnknownState()
                object UnavailableState : ActiveUnknownState()
            }
        }
    }
}
