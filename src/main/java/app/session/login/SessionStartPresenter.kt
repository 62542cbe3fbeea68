/*
 * Gates the start of a charging session behind the CouldStartSession check and a login round trip.
 * Login results for the START_SESSION source rerun the check on the worker scheduler. A pass emits
 * Charging on startChargingStream, a cancelled login emits Defer, and a failure goes to
 * failedChecks. bindFailures shows a dialog for known failure types and then either asks for a
 * login through loginRequestsStream when the error is NotLoggedInException, or emits Defer.
 */
package app.session.login

import app.core.domain.errors.MissingChargeCardException
import app.core.domain.errors.NotLoggedInException
import app.core.domain.usecases.CouldStartSession
import app.entry.EntrySource
import app.core.ui.navigation.login.LoginRequester
import app.core.ui.navigation.login.LoginResult
import app.core.ui.navigation.login.RationaleAndLoginRequest
import app.feedback.reports.ChargeDialogs
import com.jakewharton.rxrelay2.PublishRelay
import com.brinobex.home_charging.R
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class SessionStartPresenter(
    private val couldStartSession: CouldStartSession,
    private val worker: Scheduler,
    private val ui: Scheduler
) : LoginRequester {

    private val disposables = CompositeDisposable()

    /**
     * Passed means the check succeeded, Failed carries the check's error, and NoResolution marks a
     * cancelled login.
     */
    sealed class CheckResult {
        object Passed : CheckResult()
        data class Failed(val ex: Throwable) : CheckResult()
        object NoResolution : CheckResult()
    }

    sealed class StartAction {
        object Defer : StartAction()
        object Charging : StartAction()
    }

    /**
     * Publish relays keep no history, so values accepted before anything subscribes are lost.
     * Relays also never terminate.
     */
    private val loginRequests = PublishRelay.create<RationaleAndLoginRequest>()
    override val loginRequestsStream: Observable<RationaleAndLoginRequest> =
        loginRequests

    private val loginResults = PublishRelay.create<LoginResult>()
    private val retries = PublishRelay.create<Unit>()

    /**
     * Failures emitted before bindFailures subscribes are dropped.
     */
    private val failedChecks = PublishRelay.create<CheckResult.Failed>()

    private val startCharging = PublishRelay.create<StartAction>()
    val startChargingStream: Observable<StartAction> =
        startCharging

    init {
        // The Single is built once here and subscribed again for each login success. Errors become
        // Failed, so a failing check never ends the merged stream below.
        val checkResult: Single<CheckResult> = couldStartSession()
            .map<CheckResult> { CheckResult.Passed }
            .onErrorReturn { CheckResult.Failed(it) }

        // The source filter keeps login results meant for other entry points from starting a
        // check.
        val loginFlow: Observable<CheckResult> = loginResults
            .filter { it.source == EntrySource.START_SESSION }
            .observeOn(worker)
            .flatMapSingle {
                when (it) {
                    is LoginResult.Success -> checkResult
                    is LoginResult.Cancelled -> Single.just<CheckResult>(CheckResult.NoResolution)
                }
            }

        val retryFlow: Observable<CheckResult> = retries
            .observeOn(worker)
            .flatMapSingle { checkResult }

        // Subscribed in init, so outcomes flow for the presenter's whole life regardless of which
        // view is bound.
        retryFlow.mergeWith(loginFlow)
            .subscribeBy(
                onNext = {
                    when (it) {
                        is CheckResult.Passed -> startCharging.accept(StartAction.Charging)
                        is CheckResult.Failed -> failedChecks.accept(it)
                        is CheckResult.NoResolution -> startCharging.accept(StartAction.Defer)
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * Shows the dialogs for failed checks on the given view and turns their outcome
     * into a login request or a deferred start.
     */
    fun bindFailures(
        view: ChargeDialogs,
        disposable: CompositeDisposable
    ) {
        // Both dialog branches show on ui, continue on worker and map every dialog emission back
        // to the same failure. Other errors skip the dialog; for example, NotLoggedInException
        // goes straight to the login request.
        failedChecks
            .flatMap { result ->
                when (result.ex) {
                    is MissingChargeCardException -> {
                        view.showMessageDialog(R.string.register_a_charge_card)
                            .subscribeOn(ui)
                            .observeOn(worker)
                            .map { result }
                    }

                    is CouldStartSession.Failure -> {
                        view.showErrorDialog()
                            .subscribeOn(ui)
                            .observeOn(worker)
                            .map { result }
                    }
                    else -> Observable.just(result)
                }
            }
            .subscribeBy(
                onNext = {
                    if (it.ex is NotLoggedInException) {
                        // Tagged START_SESSION so that the matching LoginResult passes the filter
                        // in loginFlow.
                        loginRequests.accept(
                            RationaleAndLoginRequest(
                                titleRes = R.string.please_log_in,
                                source = EntrySource.START_SESSION
                            )
                        )
                    } else {
                        // Any failure other than NotLoggedInException, including after a dialog,
                        // defers the start.
                        startCharging.accept(StartAction.Defer)
                    }
                }
            )
            .addTo(disposable)
    }

    /**
     * Only results whose source is START_SESSION have any effect.
     */
    override fun onLoginResult(result: LoginResult) {
        loginResults.accept(result)
    }

}
