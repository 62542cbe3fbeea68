package app.hc.connection.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chargepoint.model.ActivationCode
import app.chargepoint.model.BleConnectionState
import app.chargepoint.model.ScanTargetOption
import app.chargepoint.usecase.ActivationUseCase
import app.chargepoint.usecase.ConnectionState
import app.chargepoint.usecase.ConnectionState.ConnectionStatus
import app.chargepoint.usecase.CpConnection
import app.core.data.storage.local.LocalStore
import app.logging.Loggers
import com.brinobex.dev.ILogger
import debug.FeatureFlags
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * The pairing flow's shared state. Connect asks for Bluetooth and the location permission first
 * ([bleState]), then searches for the activated charge point by its serial: the flow's step
 * ([connectionState]) goes Searching, and Paired once the charge point is connected and has
 * authorized this phone; the pairing sheet follows [statusLiveData] (not found, failures).
 */
class PairToCpViewModel(
    application: Application,
    @JvmField val activationUseCase: ActivationUseCase,
    private val cpConnectionState: ConnectionState,
    private val localStore: LocalStore,
    private val io: Scheduler,
    private val main: Scheduler
) : AndroidViewModel(application) {

    @JvmField val debugEnabled = FeatureFlags.enabled
    @JvmField val logger: ILogger = Loggers.DEFAULT
    @JvmField val tag = "PairToCpViewModel"

    /** The activated charge point, as activation identified it. */
    @JvmField var chargePointId = ActivationCode(serial())

    private val step = MutableLiveData<PairToCpStep>(PairToCpStep.Idle)
    /** The flow's step, which moves the flow from screen to screen. */
    val connectionState: LiveData<PairToCpStep> = step

    /** The charge point's status as the pairing sheet shows it. */
    @JvmField val statusLiveData = MutableLiveData<ConnectionStatus>(ConnectionStatus.Idle)

    /** What the connect sheet must ask the user for before a search. */
    @JvmField val bleState = MutableLiveData<BleConnectionState>()

    private val disposables = CompositeDisposable()

    fun setStep(value: PairToCpStep) {
        if (Looper.myLooper() == Looper.getMainLooper()) step.value = value else step.postValue(value)
    }

    /** Connect: Bluetooth must be on and the location permission granted, then the search starts. */
    fun connect(bluetoothEnabled: Boolean, hasLocationPermission: Boolean) {
        when {
            !bluetoothEnabled -> bleState.value = BleConnectionState.EnableBluetooth
            !hasLocationPermission -> bleState.value = BleConnectionState.RequestPermissions
            else -> pairToCp()
        }
    }

    /** Searches for the charge point, connects to it and follows the connection until it is paired. */
    fun pairToCp() {
        disposables.clear()
        chargePointId = ActivationCode(serial())
        statusLiveData.value = ConnectionStatus.Idle
        setStep(PairToCpStep.Searching)
        // The connection the graph hands is the Bluetooth one, which is also the CpConnection.
        (cpConnectionState as? CpConnection)?.initConnection(io)
        activationUseCase()
            .subscribeOn(io)
            .observeOn(main)
            .subscribeBy(onError = PairErrorHandler(this), onNext = PairResultHandler(this))
            .addTo(disposables)
        cpConnectionState.cpConnectionStateObserver
            .map(::pairingStatus)
            .doOnEach(PairToCpLogger(this))
            .observeOn(main)
            .subscribeBy(onNext = { status ->
                statusLiveData.value = status
                if (status == ConnectionStatus.Connection.Connected) setStep(PairToCpStep.Paired)
            }, onError = PrintErrorLogger.INSTANCE)
            .addTo(disposables)
    }

    /** Connected and authorized is paired; no connection after the search is a charge point not found. */
    private fun pairingStatus(status: ConnectionStatus): ConnectionStatus = when (status) {
        ConnectionStatus.Active.Finishing -> ConnectionStatus.Connection.Connected
        ConnectionStatus.Starting.Preparing -> ConnectionStatus.Connecting.Preparing
        ConnectionStatus.Offline, ConnectionStatus.Active.Idle -> ConnectionStatus.ChargePointNotFound
        else -> status
    }

    private fun serial(): String = when (val target = localStore.scanTarget()) {
        is ScanTargetOption.Some -> target.value.serial
        else -> ""
    }

    override fun onCleared() {
        disposables.clear()
    }

    sealed class PairToCpStep {
        object Idle : PairToCpStep()
        object Searching : PairToCpStep()
        object Cancelled : PairToCpStep()
        object Paired : PairToCpStep()
    }
}
