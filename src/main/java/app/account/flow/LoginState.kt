package app.account.flow

/**
 * The failed outcomes of a login attempt; no state (null) means no failure to show.
 */
sealed class LoginState {
    /** Something other than the credentials went wrong: the network, the server. */
    object GeneralError : LoginState()

    /** The email and password did not match an account. */
    object LoginError : LoginState()
}
