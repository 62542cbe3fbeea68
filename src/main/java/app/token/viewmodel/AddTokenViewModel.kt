package app.token.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.flow.DisposableViewModel
import app.chargepoint.model.RfId
import app.chargepoint.model.TokenName
import app.chargepoint.repository.ChargePointConfigurationRepositoryImpl
import app.chargepoint.usecase.AuthorizeUseCase
import app.core.util.Required
import app.token.ui.name.AddChargeTokenNameViewModel
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * The add charge token flow: the charge point is asked to read a card, the card it read is shown
 * (or the failure), then the new token is named and the name stored on the charge point.
 */
class AddTokenViewModel(
    app: Application,
    private val worker: Scheduler,
    private val ui: Scheduler,
    private val configuration: ChargePointConfigurationRepositoryImpl,
    private val authorize: AuthorizeUseCase
) : DisposableViewModel(app) {

    private val event = MutableLiveData<Event>()
    val addTokenState: LiveData<Event> = event

    private val tokenName = MutableLiveData<TokenNameState>(TokenNameState.Invalid)
    val tokenNameState: LiveData<TokenNameState> = tokenName

    sealed class Event {
        object ScanStarted : Event()
        data class TokenScanned(@JvmField val rfid: RfId, @JvmField val tokenName: String, @JvmField val date: Long) : Event()
        object ScanFailed : Event()
        object ScanTimedOut : Event()
        object Retry : Event()
        data class TokenNamed(@JvmField val rfid: RfId, @JvmField val tokenName: TokenName) : Event()
        object Finished : Event()
    }

    sealed class TokenNameState {
        object Ready : TokenNameState()
        object Invalid : TokenNameState()
        object Loading : TokenNameState()
    }

    /** Asks the charge point to read the card held to it; no card in time is ScanTimedOut. */
    fun startScan() {
        event.value = Event.ScanStarted
        disposables += configuration.readCard(SCAN_SECONDS)
            .subscribeOn(worker)
            .observeOn(ui)
            .subscribeBy(
                onError = { event.value = Event.ScanTimedOut },
                onSuccess = {
                    event.value = when (it) {
                        is Required.Present -> Event.TokenScanned(it.value.rfId, it.value.tokenName.value, it.value.date.time)
                        Required.Missing -> Event.ScanTimedOut
                    }
                }
            )
    }

    fun retry() {
        event.value = Event.Retry
    }

    /** The scanned card goes on to be named. */
    fun nameToken(rfid: RfId, name: String) {
        event.value = Event.TokenNamed(rfid, TokenName(name))
    }

    /** The name form's verdict on the typed name (too short is Invalid): an invalid name can't be saved. */
    fun onNameState(state: AddChargeTokenNameViewModel.NameState) {
        tokenName.value = if (state == AddChargeTokenNameViewModel.NameState.Valid) TokenNameState.Ready else TokenNameState.Invalid
    }

    /** Stores the name on the charge point; the flow finishes once it is stored. */
    fun saveName(rfid: RfId, name: String) {
        tokenName.value = TokenNameState.Loading
        disposables += authorize.authorize(rfid, TokenName(name))
            .subscribeOn(worker)
            .observeOn(ui)
            .subscribeBy(
                onError = { tokenName.value = TokenNameState.Ready },
                onSuccess = {
                    if (it == AuthorizeUseCase.Result.Authorized) event.value = Event.Finished
                    else tokenName.value = TokenNameState.Ready
                }
            )
    }

    companion object {
        /** How long the charge point waits for a card, in seconds. */
        const val SCAN_SECONDS = 30
    }
}
