package app.account.flow.contract

import androidx.lifecycle.LiveData
import app.core.presentation.flow.TokenActions
import app.ui.items.UiAction

/** The verify-email step of the add-account flow. */
interface AccountFlowViewModel {
    val selectedToken: TokenActions.Token

    val providerAction: TokenActions.ProviderAction

    /** The address the verification mail went to. */
    val emailAddress: String

    /** One event each time the mail is sent again. */
    val resendEvents: LiveData<Unit>

    val errors: LiveData<ReEnterEmailState>

    /** Sends the verification mail again. */
    val resendAction: UiAction

    /** "Wrong address?": on to the re-enter-email step. */
    val changeEmailAction: UiAction

    val openMailAction: UiAction
}
