package app.core.domain.error

import app.error.StartSessionError

/**
 * Why the backend would not let the card start a session: the login is not accepted, the card or
 * EVSE is unknown, or the card has no auth id to start with.
 */
sealed class AuthorizationError : StartSessionError {
    object Unauthorized : AuthorizationError()
    object NotFound : AuthorizationError()
    object MissingAuthId : AuthorizationError()
}
