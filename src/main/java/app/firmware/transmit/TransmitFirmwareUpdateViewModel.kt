/*
 * Drives the firmware transmit step. It mirrors the adapter state and the charge point connection
 * state, and on transmit it sends a file through FirmwareUpdateUsecase, publishing each progress
 * value. When the charge point reports Updated, the connection is dropped and started again on the
 * worker scheduler. An error maps to Progress.Failed, and both an error and completion end in
 * Finished.
 */
package app.firmware.transmit

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.flow.DisposableViewModel
import app.chargepoint.model.BLEState
import app.chargepoint.usecase.CpConnection
import app.chargepoint.usecase.FirmwareUpdateUsecase
import app.core.logging.Logging
import com.brinobex.dev.ILogger
import debug.FeatureFlags
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.io.File

class TransmitFirmwareUpdateViewModel(
    app: Application,
    private val cpConnection: CpConnection,
    private val firmwareUpdateUsecase: FirmwareUpdateUsecase,
    private val ui: Scheduler,
    private val worker: Scheduler
) : DisposableViewModel(app) {

    private val debug = FeatureFlags.enabled
    private val logger: ILogger = Logging.logger
    private val tag = "TransmitFirmwareUpdateViewModel"

    sealed class TransmitState {
        object Transmitting : TransmitState()
        object Finished : TransmitState()
    }

    private val stateRelay = MutableLiveData<TransmitState>()
    val state: LiveData<TransmitState> = stateRelay

    private val progressRelay = MutableLiveData<FirmwareUpdateUsecase.Progress>()
    val progress: LiveData<FirmwareUpdateUsecase.Progress> = progressRelay

    private val bleStateRelay = MutableLiveData<BLEState>()
    val bleState: LiveData<BLEState> = bleStateRelay

    private val cpStateRelay = MutableLiveData<CpConnection.State>()
    val cpState: LiveData<CpConnection.State> = cpStateRelay

    init {
        cpConnection.bleStateStream
            .subscribeOn(worker)
            .observeOn(ui)
            .subscribeBy(onNext = bleStateRelay::postValue)
            .addTo(disposables)
        // Runs on every creation of this view model, replacing cpConnection's previous adapter
        // watch and registering the receiver again; the adapter stream is already subscribed, so
        // the initial state initBle emits reaches bleState.
        cpConnection.initBle()
        cpConnection.cpConnectionStream
            .subscribeOn(worker)
            .observeOn(ui)
            .subscribeBy(onNext = cpStateRelay::postValue)
            .addTo(disposables)
    }

    /**
     * Sends the firmware file to the charge point and follows its update as progress. The restart
     * drops the charge point's link, so once it runs the new firmware the connection is made again
     * (and the screens that follow it read the new version).
     */
    fun transmit(file: File) {
        // Assigns value rather than posting it, so transmit must run on the main thread.
        stateRelay.value = TransmitState.Transmitting
        // Subscribed on worker and delivered on ui, so the value assignments below run on the main
        // thread.
        firmwareUpdateUsecase.transmit(file)
            .subscribeOn(worker)
            .observeOn(ui)
            .subscribeBy(
                onNext = {
                    progressRelay.value = it
                    if (it is FirmwareUpdateUsecase.Progress.Updated) {
                        // disconnect leaves the state outside Established, Scanning and
                        // Connecting.Started, so the following initConnection always starts a new
                        // attempt. Passing worker also makes it the scheduler for reconnects after
                        // Bluetooth is turned back on.
                        cpConnection.disconnect()
                        cpConnection.initConnection(worker)
                    }
                },
                onError = {
                    if (debug) logger.logError(tag, "transmit", it)
                    progressRelay.value = FirmwareUpdateUsecase.Progress.Failed
                    stateRelay.value = TransmitState.Finished
                },
                onComplete = { stateRelay.value = TransmitState.Finished }
            )
            .addTo(disposables)
    }
}
