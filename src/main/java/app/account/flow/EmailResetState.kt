package app.account.flow

/** An error of the enter-email step of the password reset. */
sealed class EmailResetState {
    /** The reset mail could not be requested. */
    object Failure : EmailResetState()
}
