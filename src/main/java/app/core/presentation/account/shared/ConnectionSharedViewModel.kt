package app.core.presentation.account.shared

import app.core.presentation.flow.TokenActions

/** The home-charging onboarding carousel's side of the add-account view model. */
interface ConnectionSharedViewModel : app.account.flow.ConnectionSharedViewModel {
    val providerAction: TokenActions.ProviderAction

    /** Records the carousel page shown. */
    fun setPage(page: Int)
}
