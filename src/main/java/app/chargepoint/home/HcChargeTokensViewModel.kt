/*
 * Loads the charge point's charge tokens and publishes them through one ChargeTokensState
 * LiveData, which also carries one-off Message notices. loadChargeTokens marks the state Loading,
 * subscribes to the token use case on worker and maps each result delivered on ui to a Content
 * state. Delete results have their own LiveData, and the selection and delete use cases are
 * exposed as public fields.
 */
package app.chargepoint.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.flow.DisposableViewModel
import app.chargepoint.model.ChargeToken
import app.chargepoint.usecase.ChargeTokensUseCase
import app.chargepoint.usecase.DeleteChargeToken
import app.chargepoint.usecase.SelectChargeTokenUseCase
import app.ext.Loggers
import debug.FeatureFlags
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

internal class HcChargeTokensViewModel(
    app: Application,
    private val worker: Scheduler,
    @JvmField val ui: Scheduler,
    private val getChargeToken: ChargeTokensUseCase,
    @JvmField val selectChargeToken: SelectChargeTokenUseCase,
    @JvmField val deleteChargeToken: DeleteChargeToken
) : DisposableViewModel(app) {

    @JvmField val debug = FeatureFlags.enabled
    @JvmField val logger = Loggers.logger
    /**
     * The hex hash code tells instances apart in logs; a hash code of 255 gives
     * "HcChargeTokensViewModel@ff".
     */
    @JvmField val tag = "HcChargeTokensViewModel@${Integer.toHexString(hashCode())}"

    private val state = MutableLiveData<ChargeTokensState>()
    /** The one-off notices share the state's LiveData (see ChargeTokensState). */
    @JvmField val messageState: MutableLiveData<ChargeTokensState> = state
    /** The scheduler the view's own calls subscribe on. */
    @JvmField val io: Scheduler = worker
    /**
     * Read-only view of state; since messageState is the same object, a Message written there
     * replaces the last Content for observers.
     */
    @JvmField internal val stateData: LiveData<ChargeTokensState> = state

    sealed class ChargeTokensState {

        sealed class Content : ChargeTokensState() {

            object Empty : Content()
            object Loading : Content()
            object Error : Content()
            data class Cards(val list: List<ChargeToken>) : Content()
        }

        sealed class Message : ChargeTokensState() {
            object Cleared : Message()
            object Dismissed : Message()
        }
    }

    fun loadChargeTokens() {
        // Set before subscribing, so observers see Loading even before the use case emits.
        state.value = ChargeTokensState.Content.Loading

        // Each call adds its own subscription to the inherited disposables.
        disposables += getChargeToken.getAll()
            .subscribeOn(worker)
            .observeOn(ui)
            .subscribeBy {

                // Each result maps to the Content of the same name; only Tokens carries data, and
                // its list becomes Cards.
                when (it) {
                    is ChargeTokensUseCase.Result.Tokens -> {
                        state.value = ChargeTokensState.Content.Cards(it.tokens)
                    }
                    ChargeTokensUseCase.Result.Empty -> {
                        state.value = ChargeTokensState.Content.Empty
                    }
                    ChargeTokensUseCase.Result.Loading -> {
                        state.value = ChargeTokensState.Content.Loading
                    }
                    ChargeTokensUseCase.Result.Error -> {
                        state.value = ChargeTokensState.Content.Error
                    }
                }
            }
    }

    /** The charge point is connected (again): its tokens are read anew. */
    fun shouldLoadCards() = loadChargeTokens()

    /**
     * Public and mutable, so delete results can be set from outside this class; deleteResultData
     * reads the same object.
     */
    @JvmField val deleteResult = MutableLiveData<DeleteChargeToken.Result>()
    @JvmField internal val deleteResultData: LiveData<DeleteChargeToken.Result> = deleteResult
}
