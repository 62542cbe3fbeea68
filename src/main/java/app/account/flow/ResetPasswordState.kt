package app.account.flow

/** Where the password reset has got to: the screen host moves on at each step. */
sealed class ResetPasswordState {
    /** The reset link was mailed to the address entered. */
    object EmailSent : ResetPasswordState()

    /** The new password is set. */
    object PasswordSaved : ResetPasswordState()
}
