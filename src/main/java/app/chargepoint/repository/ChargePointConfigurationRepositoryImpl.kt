package app.chargepoint.repository

import app.ble.buffer.GattClient
import app.ble.uuid.ServiceUuids.ChargingControlUuids
import app.ble.uuid.ServiceUuids.DeviceInfoUuids
import app.ble.uuid.ServiceUuids.LocalRfidUuids
import app.ble.uuid.ServiceUuids.LocalRfidUuids.LocalRfidState
import app.calmelio.domain.chargepoint.usecase.deletetoken.DeleteTokenResult
import app.chargepoint.model.ChargePointAccessPreference
import app.chargepoint.model.ChargeToken
import app.chargepoint.model.FirmwareVersion
import app.chargepoint.model.RfId
import app.chargepoint.model.TokenName
import app.chargepoint.repository2.ChargePointConfigurationRepository
import app.chargepoint.usecase.AuthorizeUseCase
import app.chargepoint.usecase.BluetoothDevices
import app.chargepoint.usecase.ChargeTokensUseCase
import app.chargepoint.usecase.ConfigurationUseCase
import app.chargepoint.usecase.DeleteChargeToken
import app.chargepoint.usecase.PreferencesUseCase
import app.core.util.Required
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The charge point's configuration over Bluetooth LE: its firmware version (E.20), its charging
 * authorization mode (K.10) as the access preference, and the charge tokens of its local RFID
 * list. A token command is written to L.10 (the command's ordinal, then UTF-8 text); the charge
 * point answers DONE_EXECUTING or ERROR there and leaves its answer in L.11, one token a line as
 * "rfid TAB name TAB seconds since it was added". Every operation takes the authorized device from
 * BluetoothDevices; the token list and the preference are read again after each change made here.
 */
class ChargePointConfigurationRepositoryImpl : ChargePointConfigurationRepository {

    /** Where the firmware version read from the charge point is kept (the firmware check reads it there). */
    @JvmField
    var versionStore: app.chargepoint.configuration.ChargePointConfigurationLocalStore? = null

    private val tokensChanged = PublishRelay.create<Unit>()
    private val preferenceChanged = PublishRelay.create<Unit>()

    /** One reading of the list shared by every subscriber, read again after each change. */
    private val chargeTokens: Observable<ChargeTokensUseCase.Result> =
        tokensChanged.startWith(Unit)
            .switchMap {
                command(LocalRfidState.GET_ALL_RFID_CARDS_REQUEST, "", ANSWER_SECONDS)
                    .map { answer ->
                        when (answer) {
                            is Required.Present -> parseTokens(answer.value).let {
                                if (it.isEmpty()) ChargeTokensUseCase.Result.Empty else ChargeTokensUseCase.Result.Tokens(it)
                            }
                            Required.Missing -> ChargeTokensUseCase.Result.Error
                        }
                    }
                    .toObservable()
                    .startWith(ChargeTokensUseCase.Result.Loading)
            }
            .replay(1)
            .refCount()

    override fun getFirmwareVersion(): Single<Required<FirmwareVersion>> =
        BluetoothDevices.authorizedDevices(DEVICE_SECONDS).flatMap { device ->
            when (device) {
                is Required.Present -> device.value.readString(DeviceInfoUuids.infoUuid).map { read ->
                    if (read is Required.Present) Required.Present(FirmwareVersion(read.value)) else Required.Missing
                }.doOnSuccess { if (it is Required.Present) versionStore?.saveFirmwareVersion(it.value) }
                Required.Missing -> Single.just(Required.Missing)
            }
        }

    override fun authorize(rfId: RfId, tokenName: TokenName): Single<AuthorizeUseCase.Result> =
        command(LocalRfidState.ADD_SINGLE_RFIDCARD_BYAPP_REQUEST_WITH_UID, "${rfId.value}\t${tokenName.value}", ANSWER_SECONDS)
            .map { if (it is Required.Present) AuthorizeUseCase.Result.Authorized else AuthorizeUseCase.Result.Failed }
            .doOnSuccess { if (it == AuthorizeUseCase.Result.Authorized) tokensChanged.accept(Unit) }

    override fun observeConfiguration(): Observable<ConfigurationUseCase.Configuration> =
        Observable.combineLatest(observePreferences(), chargeTokens.filter { it is ChargeTokensUseCase.Result.Tokens || it == ChargeTokensUseCase.Result.Empty }) { preference, tokens ->
            ConfigurationUseCase.Configuration(preference, (tokens as? ChargeTokensUseCase.Result.Tokens)?.tokens?.size ?: 0)
        }

    override fun setPreference(chargePointAccessPreference: ChargePointAccessPreference): Observable<PreferencesUseCase.Result> {
        val mode = if (chargePointAccessPreference == ChargePointAccessPreference.PlugAndCharge) {
            ChargingControlUuids.ChargingAuthorizationMode.PLUGANDCHARGE
        } else {
            ChargingControlUuids.ChargingAuthorizationMode.RFID
        }
        return BluetoothDevices.authorizedDevices(DEVICE_SECONDS)
            .flatMap { device ->
                when (device) {
                    is Required.Present -> device.value.writeCharacteristic(ChargingControlUuids.chargingModeUuid, byteArrayOf(mode.ordinal.toByte(), 0))
                        .map { written -> written is Required.Present && written.value.isSuccess() }
                    Required.Missing -> Single.just(false)
                }
            }
            .doOnSuccess { if (it) preferenceChanged.accept(Unit) }
            .map<PreferencesUseCase.Result> { if (it) PreferencesUseCase.Result.Saved.INSTANCE else PreferencesUseCase.Result.Failed.INSTANCE }
            .toObservable()
            .startWith(PreferencesUseCase.Result.Saving.INSTANCE)
    }

    /** Plug&Charge when the charge point starts without a card, charge cards otherwise. */
    override fun observePreferences(): Observable<ChargePointAccessPreference> =
        preferenceChanged.startWith(Unit).switchMapMaybe {
            BluetoothDevices.authorizedDevices(DEVICE_SECONDS).flatMapMaybe { device ->
                when (device) {
                    is Required.Present -> device.value.readInteger(ChargingControlUuids.chargingModeUuid).flatMapMaybe { mode ->
                        when (mode) {
                            is Required.Present -> io.reactivex.Maybe.just(
                                if (mode.value == ChargingControlUuids.ChargingAuthorizationMode.PLUGANDCHARGE.ordinal) ChargePointAccessPreference.PlugAndCharge
                                else ChargePointAccessPreference.ChargeCards
                            )
                            Required.Missing -> io.reactivex.Maybe.empty()
                        }
                    }
                    Required.Missing -> io.reactivex.Maybe.empty()
                }
            }
        }

    override fun observeChargeTokens(): Observable<ChargeTokensUseCase.Result> = chargeTokens

    /** Deletes the token: Deleting, then Deleted or Failed. */
    override fun observeTokenState(chargeToken: ChargeToken): Observable<DeleteChargeToken.Result> =
        command(LocalRfidState.DELETE_SINGLE_RFIDCARD_REQUEST_WITH_UID, chargeToken.rfId.value, ANSWER_SECONDS)
            .map<DeleteChargeToken.Result> { if (it is Required.Present) DeleteTokenResult.Deleted else DeleteTokenResult.Failed }
            .doOnSuccess { if (it == DeleteTokenResult.Deleted) tokensChanged.accept(Unit) }
            .toObservable()
            .startWith(DeleteTokenResult.Deleting)

    /**
     * Asks the charge point to read the card held to it within the given seconds: Present with the
     * new token (still without a name), Missing when no new card was read.
     */
    fun readCard(timeoutSeconds: Int): Single<Required<ChargeToken>> =
        command(LocalRfidState.ADD_SINGLE_RFIDCARD_BYSWIPING_REQUEST_WITH_TIMEOUT, byteArrayOf(timeoutSeconds.toByte()), timeoutSeconds + ANSWER_SECONDS)
            .map { answer ->
                val token = (answer as? Required.Present)?.let { parseTokens(it.value).firstOrNull() }
                if (token != null) Required.Present(token) else Required.Missing
            }
            .doOnSuccess { if (it is Required.Present) tokensChanged.accept(Unit) }

    private fun command(command: LocalRfidState, payload: String, seconds: Long): Single<Required<String>> =
        command(command, payload.toByteArray(), seconds)

    /** Writes the command and waits for the charge point's answer: Present with L.11's text, or Missing. */
    private fun command(command: LocalRfidState, payload: ByteArray, seconds: Long): Single<Required<String>> =
        BluetoothDevices.authorizedDevices(DEVICE_SECONDS).flatMap { device ->
            when (device) {
                is Required.Present -> run(device.value, byteArrayOf(command.ordinal.toByte()) + payload)
                    .timeout(seconds, TimeUnit.SECONDS, Single.just(Required.Missing))
                Required.Missing -> Single.just(Required.Missing)
            }
        }

    private fun run(client: GattClient, bytes: ByteArray): Single<Required<String>> =
        client.observeCharacteristic(LocalRfidUuids.stateUuid)
            .map { state -> state.firstOrNull()?.toInt() ?: -1 }
            .mergeWith(
                client.writeCharacteristic(LocalRfidUuids.stateUuid, bytes).flatMapObservable { written ->
                    if (written is Required.Present && written.value.isSuccess()) Observable.empty() else Observable.just(LocalRfidState.ERROR.ordinal)
                }
            )
            .filter { it == LocalRfidState.DONE_EXECUTING.ordinal || it == LocalRfidState.ERROR.ordinal }
            .firstOrError()
            .flatMap { state ->
                if (state == LocalRfidState.DONE_EXECUTING.ordinal) client.readString(LocalRfidUuids.readBufferUuid) else Single.just(Required.Missing)
            }

    private fun parseTokens(text: String): List<ChargeToken> =
        text.split('\n').filter { it.isNotEmpty() }.map { line ->
            val fields = line.split('\t')
            ChargeToken(RfId(fields[0]), TokenName(fields.getOrElse(1) { "" }),
                Date((fields.getOrElse(2) { "0" }.toLongOrNull() ?: 0L) * 1000L), false)
        }

    private companion object {
        const val DEVICE_SECONDS = 11L
        const val ANSWER_SECONDS = 10L
    }
}
