/*
 * Drives the charge point UI state and exposes it as LiveData for the view to observe. The init
 * block watches login and runs activation. observeSerialAndPreferences joins the serial and
 * preference streams, publishes the serial and launches a coroutine for each pair.
 * startOrStopCharging reads currentChargingState to choose between stopping and starting, sets an
 * optimistic UI state first and reverts it through mapChargingState on failure. Rx work subscribes
 * on worker and delivers on ui; the subscriptions are kept in disposables, which onCleared
 * disposes before cancelling the coroutine scope.
 */
package app.chargepoint.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.usecase.IsLoggedInUseCase
import app.chargepoint.model.ChargeToken
import app.chargepoint.model.Serial
import app.chargepoint.usecase.ActivationUseCase
import app.chargepoint.usecase.ChargingStateUseCase
import app.chargepoint.usecase.ChargingStateUseCase.ChargingState
import app.chargepoint.usecase.PreferencesUseCase
import app.chargepoint.usecase.SelectChargeTokenUseCase
import app.chargepoint.usecase.SerialsUseCase
import app.chargepoint.usecase.StartChargingUseCase
import app.chargepoint.usecase.StopChargingUseCase
import app.ext.logger
import debug.FeatureFlags
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * authenticateChargePoint and app are plain parameters: the first is only handed to
 * AuthenticateMapper in init, and the second goes to AndroidViewModel.
 */
class MyChargePointViewModel(
    private val chargePointSerial: SerialsUseCase,
    private val chargePointAccessPreferencesUseCase: PreferencesUseCase,
    @JvmField val selectChargeToken: SelectChargeTokenUseCase,
    authenticateChargePoint: ActivationUseCase,
    private val isLoggedIn: IsLoggedInUseCase,
    @JvmField val chargingState: ChargingStateUseCase,
    private val startCharging: StartChargingUseCase,
    private val stopCharging: StopChargingUseCase,
    private val worker: Scheduler,
    @JvmField val ui: Scheduler,
    app: Application
) : AndroidViewModel(app) {

    /**
     * Read once at construction, so a later change to the flag does not alter this instance's
     * logging; ChargeErrorHandler reads it through the view model.
     */
    private val debug = FeatureFlags.enabled
    private val logTag = "HCMyChargePointViewModel"

    /**
     * Holds every Rx subscription made here, including the one-shot start and stop calls, and is
     * disposed in onCleared.
     */
    @JvmField val disposables = CompositeDisposable()

    /**
     * The per-emission loaders launched in observeSerialAndPreferences run in this scope until
     * onCleared cancels it.
     */
    private val scope = MainScope()

    /**
     * Left public alongside the read-only state; setUiState is the writer used throughout this
     * class.
     */
    @JvmField val mutableState = MutableLiveData<ChargeUiState>()
    @JvmField val state: LiveData<ChargeUiState> = mutableState

    private val mutableSerial = MutableLiveData<SerialState>()
    @JvmField val serial: LiveData<SerialState> = mutableSerial

    private val mutableHome = MutableLiveData<HomeState>()
    @JvmField val home: LiveData<HomeState> = mutableHome

    /**
     * Set to true on any start or stop failure, whether the use case returns Failure or throws;
     * this class never sets it back to false.
     */
    private val mutableStopError = MutableLiveData<Boolean>()
    @JvmField val stopError: LiveData<Boolean> = mutableStopError

    /**
     * startOrStopCharging branches on this; while it is null, or holds any state other than Start
     * or Starting, that call returns without effect.
     */
    @JvmField var currentChargingState: ChargingState? = null

    /** The scheduler the charge point's streams are read on (the tab's observers use it). */
    @JvmField val io: Scheduler = worker

    init {
        // Only true login emissions pass. Each one starts a new activation stream, and all of them
        // run at once because maxConcurrency is Int.MAX_VALUE. distinctUntilChanged drops repeated
        // equal results, so two Activated results in a row reach onNext once.
        isLoggedIn.observable()
            .subscribeOn(worker)
            .observeOn(ui)
            .filter(TrueFilter)
            .flatMap(AuthenticateMapper(authenticateChargePoint), false, Int.MAX_VALUE)
            .distinctUntilChanged()
            .subscribeBy(
                onNext = { result ->
                    if (debug) logger.logDebugFormatted(logTag, "init: onNext :$result")
                    when (result) {
                        // Activated changes nothing here.
                        ActivationUseCase.Result.Activated -> {
                        }
                        ActivationUseCase.Result.NotActivated -> {
                            // Resets the UI to Idle, replacing any charging state currently shown.
                            setUiState(ChargeUiState.Idle)
                        }
                        // A refused activation code is the activation screen's business.
                        ActivationUseCase.Result.Rejected -> {
                        }
                    }
                }
            ).addTo(disposables)
    }

    /**
     * serial gets no value until this is called. combineLatest emits only after both sources have
     * emitted once, and then on every new value from either one, paired with the other's latest
     * value.
     */
    fun observeSerialAndPreferences() {

        // Converted so it can join combineLatest; if it completes after one value, that value is
        // still paired with later preference emissions.
        val serial = chargePointSerial()
            .toObservable()

        // switchMap drops the inner stream of an older preferences value as soon as a newer one
        // arrives.
        val prefs = chargePointAccessPreferencesUseCase()
            .switchMap(PreferencesMapper(this@MyChargePointViewModel))

        Observable.combineLatest(serial, prefs, SerialAndPreferenceCombiner)
            .subscribeOn(worker)
            .observeOn(ui)
            .subscribeBy(
                onNext = { (serial, prefs) ->
                    mutableSerial.value = serial

                    scope.launch {
                        // Every combined emission launches its own coroutine in the view model's scope.
                        LoadCpDataCoroutine(this@MyChargePointViewModel, serial, prefs)
                    }
                },
                onError = { e -> if (debug) logger.logVerbose(logTag, "ERROR $e") }
            ).addTo(disposables)
    }

    /**
     * The parameter supplies the token for a start and is ignored for a stop. Example: state Start
     * with HomeState.EmptyHome returns before any UI change, while Start with Selected(token)
     * shows ChargingActive and calls startCharging(token).
     */
    fun startOrStopCharging(chargePointAccessPreferenceHomeViewModel: HomeState) {

        if (debug) logger.logDebugFormatted(logTag, "startStop state $currentChargingState")
        when (val chargingState = currentChargingState) {
            is ChargingState.Pending.Charging.Starting -> {
                // The UI switches before the request answers; a Success result changes nothing
                // further here.
                setUiState(ChargeUiState.Pending.Charging.ChargingStopping)
                stopCharging()
                    .subscribeOn(worker)
                    .observeOn(ui)
                    .subscribeBy(
                        onSuccess = { result ->
                            if (result == StopChargingUseCase.Result.Failure) {
                                mutableStopError.value = true
                                if (debug) logger.logVerbose(logTag, "stopCharging ERROR")
                                // Reverts using the state captured when the call was made, so
                                // Starting maps back to ChargingStarting.
                                setUiState(mapChargingState(chargingState))
                            }
                        },
                        onError = ChargeErrorHandler(1,this@MyChargePointViewModel,chargingState)
                    ).addTo(disposables)
            }
            ChargingState.Pending.Start -> {
                val token = (chargePointAccessPreferenceHomeViewModel as? HomeState.TokenHomeState.Selected)?.selectedToken
                    ?: return
                // Shown before the start request answers; a failure below reverts it to
                // PendingStart through mapChargingState.
                setUiState(ChargeUiState.Pending.Charging.ChargingActive)
                startCharging(token)
                    .subscribeOn(worker)
                    .observeOn(ui)
                    .subscribeBy(
                        onSuccess = { result ->
                            if (result == StartChargingUseCase.Result.Failure) {
                                // Start failures raise the same flag as stop failures.
                                mutableStopError.value = true
                                if (debug) logger.logVerbose(logTag, "startCharging ERROR")
                                setUiState(mapChargingState(chargingState))
                            }
                        },
                        onError = ChargeErrorHandler(0,this@MyChargePointViewModel,chargingState)
                    ).addTo(disposables)
            }
            else -> return
        }
    }

    /**
     * Stops all Rx subscriptions first, then cancels any coroutines still running in scope.
     */
    override fun onCleared() {
        disposables.dispose()
        scope.cancel()
    }

    fun setUiState(status: ChargeUiState) {
        mutableState.value = status
    }

    // type 0 handles start errors, type 1 stop errors
    private class ChargeErrorHandler(private val type: Int,private val viewModel: MyChargePointViewModel, private val chargingState: ChargingState) :
        (Throwable) -> Unit {
        /**
         * Same recovery as a Failure result: raise stopError, log when debug is on, and map the
         * captured state back to a UI state.
         */
        override fun invoke(error: Throwable) {

            // Any type other than 0 or 1 throws here, before stopError or the UI is touched.
            val errorMssg = when(type){
                1 -> "stopCharging ERROR"
                0 -> "startCharging ERROR"
                else -> throw NullPointerException()
            }

            viewModel.mutableStopError.value = true
            if (viewModel.debug) logger.logError(viewModel.logTag, errorMssg, error)
            viewModel.setUiState(mapChargingState(chargingState))
        }
    }

    /**
     * Idle is the only state outside Pending, so mapChargingState never produces it.
     */
    sealed class ChargeUiState {
        object Idle : ChargeUiState()

        sealed class Pending : ChargeUiState() {
            object PendingStart : Pending()

            sealed class Charging : Pending() {
                object ChargingStarting : Charging()
                object ChargingActive : Charging()
                /**
                 * Nested under Charging but extends Pending directly, so an is Charging check does
                 * not match it.
                 */
                object ChargingStopping : Pending()
            }

            sealed class Stopped : Pending() {
                object StoppedReady : Stopped()
                object StoppedError : Stopped()
            }

            sealed class Unknown : Pending() {
                object Unavailable : Unknown()
                object Failed : Unknown()

                sealed class UnknownDetail : Unknown() {
                    object UnknownDetailA : UnknownDetail()
                    object UnknownDetailB : UnknownDetail()
                }
            }
        }

    }

    /**
     * AbsentSerial covers both an empty and a failed serial lookup; see
     * SerialAndPreferenceCombiner.
     */
    sealed class SerialState {
        data class Present(val serial: Serial) : SerialState()
        object AbsentSerial : SerialState()
    }

    /**
     * Only Selected carries a token, and it is the only case in which startOrStopCharging can
     * start charging.
     */
    sealed class HomeState {
        object EmptyHome : HomeState()

        sealed class TokenHomeState : HomeState() {
            object UnselectedHome : TokenHomeState()
            data class Selected(val selectedToken: ChargeToken) : TokenHomeState()
        }
    }

    /**
     * Drops false login emissions, so logging out neither triggers activation nor resets the UI
     * here.
     */
    private object TrueFilter : Predicate<Boolean> {
        override fun test(it: Boolean): Boolean = it
    }

    class AuthenticateMapper(private val activation: ActivationUseCase)
        : Function<Boolean, Observable<ActivationUseCase.Result>> {
        /**
         * Ignores the incoming boolean and calls activation() anew for each login emission that
         * passes the filter.
         */
        override fun apply(it: Boolean): Observable<ActivationUseCase.Result> = activation()
    }

    companion object {
        /**
         * The when covers every ChargingState case without an else. For example,
         * Stopped.Ready.Done maps to UnknownDetailA, Stopped.Error maps to Unavailable, and both
         * Unknown cases map to Failed.
         */
        fun mapChargingState(state: ChargingState): ChargeUiState.Pending = when (state) {
            ChargingState.Pending.Start -> {
                ChargeUiState.Pending.PendingStart
            }
            ChargingState.Pending.Charging.Starting -> {
                ChargeUiState.Pending.Charging.ChargingStarting
            }
            ChargingState.Pending.Stopped.Ready.Done -> {
                ChargeUiState.Pending.Unknown.UnknownDetail.UnknownDetailA
            }
            ChargingState.Pending.Stopped.Ready.Other -> {
                ChargeUiState.Pending.Unknown.UnknownDetail.UnknownDetailB
            }
            ChargingState.Pending.Stopped.Error -> {
                ChargeUiState.Pending.Unknown.Unavailable
            }
            is ChargingState.Unknown.Other, ChargingState.Unknown.Missing -> {
                ChargeUiState.Pending.Unknown.Failed
            }
        }
    }

    /**
     * Converts the serial result and passes the home state through unchanged; Empty and Failure
     * both become AbsentSerial, so observers of serial cannot tell them apart.
     */
    object SerialAndPreferenceCombiner
        : BiFunction<SerialsUseCase.Result, HomeState, Pair<SerialState, HomeState>> {
        override fun apply(
            serialResult: SerialsUseCase.Result,
            homeState: HomeState
        ): Pair<SerialState, HomeState> =
            when (serialResult) {
                is SerialsUseCase.Result.Present -> {
                    Pair(SerialState.Present(serialResult.value), homeState)
                }
                SerialsUseCase.Result.Empty -> {
                    Pair(SerialState.AbsentSerial, homeState)
                }
                SerialsUseCase.Result.Failure -> {
                    Pair(SerialState.AbsentSerial, homeState)
                }
            }
    }

}
