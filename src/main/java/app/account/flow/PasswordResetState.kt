package app.account.flow

/** An error of the create-password step of the password reset. */
sealed class PasswordResetState {
    /** The reset link's key is unknown or already used. */
    object InvalidPassword : PasswordResetState()

    /** The link's key is too old. */
    object Expired : PasswordResetState()

    /** The backend could not be reached or answered with an error. */
    class Failure(val error: Throwable) : PasswordResetState()

    object GeneralError : PasswordResetState()
}
