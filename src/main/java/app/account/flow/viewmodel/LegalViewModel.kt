package app.account.flow.viewmodel

import androidx.lifecycle.LiveData
import app.core.presentation.flow.TokenActions
import app.ui.items.UiAction

/** The legal step of the add-account flow: accepting the conditions, and the flow's errors. */
interface LegalViewModel {
    fun legalTokenSelection(): TokenActions.Token

    fun legalProviderAction(): TokenActions.ProviderAction

    /** Accepts the conditions: on to the email step. */
    fun nextAction(): UiAction

    fun errors(): LiveData<ReEnterEmailViewModelBase>
}
