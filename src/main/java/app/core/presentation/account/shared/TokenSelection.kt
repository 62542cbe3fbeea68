package app.core.presentation.account.shared

import app.core.presentation.flow.TokenActions

/** The navigation affordance of a home-charging add-account step. */
sealed class TokenSelection(override val showsBack: Boolean) : TokenActions.Token {
    /** The onboarding carousel, the first step. */
    object Onboarding : TokenSelection(false)
}
