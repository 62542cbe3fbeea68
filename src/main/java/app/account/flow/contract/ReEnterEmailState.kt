package app.account.flow.contract

/** An error of the verify-email step. */
sealed class ReEnterEmailState {
    /** The verification mail could not be sent again. */
    object ReEnterEmailStateFailure : ReEnterEmailState()
}
