package app.account.flow.viewmodel

import androidx.lifecycle.LiveData
import app.core.presentation.flow.TokenActions
import app.ui.items.UiAction

/** The add-account intro's side of the add-account view model: the carousel and its start. */
interface ConnectionSharedViewModel {
    fun introProviderAction(): TokenActions.ProviderAction

    /** Records the carousel page shown. */
    fun setCurrentPage(page: Int)

    val currentPage: LiveData<Int>

    /** "Create account": on to the legal step. */
    val createAccountAction: UiAction
}
