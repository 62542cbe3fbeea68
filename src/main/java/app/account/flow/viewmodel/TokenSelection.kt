package app.account.flow.viewmodel

import app.core.presentation.flow.TokenActions

/** The navigation affordance of an add-account step. */
sealed class TokenSelection(override val showsBack: Boolean) : TokenActions.Token {
    /** The first step: nothing to go back to. */
    object None : TokenSelection(false)

    object Back : TokenSelection(true)
}
