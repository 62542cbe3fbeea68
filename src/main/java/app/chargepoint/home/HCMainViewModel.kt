/*
 * Exposes the home screen's state as LiveData: login state, selected tab, a loading flag, the
 * charge point's connection status and the latest firmware availability result. The constructor
 * subscribes to the login and connection streams on worker, delivers them on ui and writes each
 * value into its LiveData. When the connection status becomes Active.Finishing, a firmware
 * availability check starts and its result lands in firmwareUpdate. startCheckFirmwareUpdate can
 * also be called directly, and each call cancels the check still running before it starts a new
 * one.
 */
package app.chargepoint.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.flow.DisposableViewModel
import app.account.usecase.IsLoggedInUseCase
import app.chargepoint.usecase.AvailabilityUseCase
import app.chargepoint.usecase.ConnectionState
import app.chargepoint.usecase.ConnectionState.ConnectionStatus
import app.logging.Loggers
import debug.FeatureFlags
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

internal class HcMainViewModel(
    private val isLoggedIn: IsLoggedInUseCase,
    private val cpConnection: ConnectionState,
    private val firmwareUpdateCheck: AvailabilityUseCase,
    private val worker: Scheduler,
    private val ui: Scheduler,
    app: Application
) : DisposableViewModel(app) {

    /**
     * Read once at construction; every log call in this class is skipped when it is false.
     */
    private val debug = FeatureFlags.enabled
    private val logger = Loggers.DEFAULT
    private val tag = "HCMainViewModel"

    private val loginState = MutableLiveData<LoginState>()
    val loginStateData: LiveData<LoginState> = loginState

    private val selectedTab = MutableLiveData<HcTab>()
    val selectedTabData: LiveData<HcTab> = selectedTab

    private val loading = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean> = loading

    // Starts offline until the first connection status arrives
    private val cpConnectionState = MutableLiveData<ConnectionStatus>().apply {
        value = ConnectionStatus.Offline
    }
    @JvmField val cpConnectionStateData: LiveData<ConnectionStatus> = cpConnectionState

    private val firmwareUpdate = MutableLiveData<AvailabilityUseCase.Result>()
    internal val firmwareUpdateData: LiveData<AvailabilityUseCase.Result> = firmwareUpdate

    /**
     * Holds only the firmware check currently running, apart from disposables, so it can be
     * cancelled without ending the login and connection streams.
     */
    private var firmwareCheckDisposables = CompositeDisposable()

    init {
        disposables += isLoggedIn.observable()
            .subscribeOn(worker)
            .observeOn(ui)
            .subscribeBy {
                // Any value other than true maps to LoggedOut.
                when (it) {
                    true -> loginState.value = LoginState.LoggedIn
                    else -> loginState.value = LoginState.LoggedOut
                }
            }

        disposables += cpConnection.cpConnectionStateObserver
            .subscribeOn(worker)
            .observeOn(ui)
            .subscribeBy(
                onError = {
                    if (debug) logger.logError(tag, "cpConnection.cpConnectionStateObserver", it)
                },
                onNext = {
                    if (debug) logger.logDebugFormatted(tag, "cpConnection.cpConnectionStateObserver $it")
                    cpConnectionState.value = it
                    // after connection is established We should try to check firmware update
                    // if Onlien status
                    if (it == ConnectionStatus.Active.Finishing) {
                        // Every Finishing status that arrives starts a new check; other statuses
                        // only update cpConnectionState.
                        startCheckFirmwareUpdate()
                    }
                }
            )
    }

    fun selectTab(hcTab: HcTab) {
        selectedTab.value = hcTab
    }

    sealed class HcTab {
        object SessionsTab : HcTab()
        object CardsTab : HcTab()
        object ChargeTab : HcTab()
        object MoreTab : HcTab()
    }

    internal sealed class LoginState {
        object LoggedIn : LoginState()
        object LoggedOut : LoginState()
    }

    fun startCheckFirmwareUpdate() {
        // Dispose previous stream if it is still active
        disposables.delete(firmwareCheckDisposables)
        // delete only takes the container out of disposables, so it is disposed here to cancel a
        // request still in flight; a disposed CompositeDisposable disposes anything added to it
        // later, hence the fresh one, which is added back so that disposing disposables also ends
        // it.
        firmwareCheckDisposables.dispose()
        firmwareCheckDisposables = CompositeDisposable()
        disposables += firmwareCheckDisposables

        if (debug) logger.logDebugFormatted(tag, "startCheckFirmwareUpdate start")
        // Errors are only logged, so firmwareUpdate keeps its previous result after a failed
        // check.
        firmwareCheckDisposables += firmwareUpdateCheck
            .getAvailability()
            .subscribeBy(
                onError = {
                    if (debug) logger.logDebugFormatted(tag, "startCheckFirmwareUpdate onError", it)
                },
                onSuccess = {
                    if (debug) logger.logDebugFormatted(tag, "startCheckFirmwareUpdate onNext $it")
                    firmwareUpdate.value = it
                }
            )
    }
}
