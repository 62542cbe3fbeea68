package app.account.flow

import app.ui.items.UiAction

/** The home-charging onboarding pager's binding variable: its button starts the sign-up. */
interface ConnectionSharedViewModel {
    /** "Create account": on to the legal step. */
    val createAccountAction: UiAction
}
