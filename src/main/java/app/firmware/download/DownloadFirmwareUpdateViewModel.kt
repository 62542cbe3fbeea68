/*
 * Drives the firmware download step. It mirrors the charge point connection state for the screen,
 * and on startDownload it fetches the firmware into a cache file while handler objects, given this
 * view model, publish progress. Both subscriptions run on the worker scheduler, deliver on ui and
 * are added to the view model's disposables.
 */
package app.firmware.download

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.flow.DisposableViewModel
import app.chargepoint.usecase.CpConnection
import app.chargepoint.usecase.FirmwareDownloadState
import app.core.logging.Logging
import com.brinobex.dev.ILogger
import debug.FeatureFlags
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.io.File

class DownloadFirmwareUpdateViewModel(
    private val app: Application,
    private val chargePointFirmwareDownloadFile: FirmwareDownloadState,
    private val cpConnection: CpConnection,
    private val ui: Scheduler,
    private val worker: Scheduler
) : DisposableViewModel(app) {

    /**
     * Public fields so the handler objects that receive this view model can log and post progress.
     */
    @JvmField val debug = FeatureFlags.enabled
    @JvmField val logger: ILogger = Logging.logger
    @JvmField val tag = "DownloadFirmwareUpdateViewModel"

    private val stateRelay = MutableLiveData<DownloadState>()
    val state: LiveData<DownloadState> = stateRelay

    @JvmField val progressRelay = MutableLiveData<FirmwareDownloadState.DownloadStatus>()
    val progress: LiveData<FirmwareDownloadState.DownloadStatus> = progressRelay

    /**
     * Carries CpConnection.State values from cpConnectionStream.
     */
    private val bleStateRelay = MutableLiveData<CpConnection.State>()
    val bleState: LiveData<CpConnection.State> = bleStateRelay

    sealed class DownloadState {
        object Downloading : DownloadState()
        object Completed : DownloadState()
    }

    init {
        // After an error nothing more is mirrored; the error is only logged, and only in debug.
        cpConnection.cpConnectionStream
            .subscribeOn(worker)
            .observeOn(ui)
            .doOnNext { if(debug) logger.logDebugFormatted(tag,"cpConnectionStateObserver $it") }
            .subscribeBy (
                onNext = { bleStateRelay.postValue(it) },
                onError = { if(debug) logger.logError(tag,"cpConnectionStateObserver",it) }
            )
            .addTo(disposables)
    }

    /**
     * The update-ready step is done: the flow moves on to the download screen while the latest
     * firmware downloads into the app's cache. DownloadStateHandler, DownloadErrorHandler and
     * DownloadCompletedHandler publish how it goes as progress.
     */
    fun startDownload() {
        // Assigns value rather than posting it, so startDownload must be called on the main
        // thread.
        stateRelay.value = DownloadState.Completed
        // The same cache path is used on every call and is handed to DownloadCompletedHandler once
        // the stream completes.
        val file = File(app.cacheDir, "firmware.bin")
        chargePointFirmwareDownloadFile.uploadUpdate(file)
            .subscribeOn(worker)
            .observeOn(ui)
            .subscribeBy(
                onNext = DownloadStateHandler(this),
                onError = DownloadErrorHandler(this),
                onComplete = DownloadCompletedHandler(this, file)
            )
            .addTo(disposables)
    }
}
