package app.mobile.presentation.flow.reenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.presentation.flow.TokenActions
import app.ui.items.UiAction

/** The re-enter-email step of the add-account flow: the new address and its errors. */
interface ReEnterEmailViewModel {
    val selectedToken: TokenActions.Token

    val providerAction: TokenActions.ProviderAction

    /** Two-way bound to the email field. */
    val newEmail: MutableLiveData<String>

    /** The message (string resource) for an address that can't be used, or null. */
    val emailError: LiveData<Int>

    val state: LiveData<ReEnterEmailState>

    /** Sends the verification mail to the new address. */
    val nextAction: UiAction
}
