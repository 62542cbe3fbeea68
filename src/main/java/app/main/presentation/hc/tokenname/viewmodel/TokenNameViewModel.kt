package app.main.presentation.hc.tokenname.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.flow.DisposableViewModel
import app.chargepoint.model.RfId
import app.chargepoint.model.TokenName
import app.chargepoint.usecase.AuthorizeUseCase
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * Renaming a charge token: the name typed is checked for its length, then written to the charge
 * point with the token's RfId.
 */
class TokenNameViewModel(
    app: Application,
    private val io: Scheduler,
    private val ui: Scheduler,
    private val authorize: AuthorizeUseCase
) : DisposableViewModel(app) {

    private val state = MutableLiveData<TokenNameState>(TokenNameState.Editable2)
    val tokenNameState: LiveData<TokenNameState> = state

    private val saved = MutableLiveData<Boolean>()
    /** True once the charge point holds the new name. */
    val savedData: LiveData<Boolean> = saved

    /**
     * Editable2: the name can be saved; Valid: the name was checked and is too short to save;
     * Saving: the charge point is being written.
     */
    sealed class TokenNameState {
        object Editable2 : TokenNameState()
        object Valid : TokenNameState()
        object Saving : TokenNameState()
    }

    fun onNameChanged(name: CharSequence) {
        state.value = if (name.length < MIN_NAME_LENGTH) TokenNameState.Valid else TokenNameState.Editable2
    }

    fun save(rfId: String, name: String) {
        if (name.length < MIN_NAME_LENGTH) return
        state.value = TokenNameState.Saving
        disposables += authorize.authorize(RfId(rfId), TokenName(name))
            .subscribeOn(io)
            .observeOn(ui)
            .subscribeBy(
                onError = { state.value = TokenNameState.Editable2 },
                onSuccess = {
                    state.value = TokenNameState.Editable2
                    saved.value = it == AuthorizeUseCase.Result.Authorized
                }
            )
    }

    companion object {
        const val MIN_NAME_LENGTH = 3
    }
}
