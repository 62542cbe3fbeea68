package app.core.domain.error

import app.error.StartSessionError

/**
 * Why the backend says a session failed to start or stop (its error codes).
 */
sealed class SessionError : StartSessionError {
    object InternalError : SessionError()
    object ServiceUnavailable : SessionError()
    object SessionInvalid : SessionError()
    object ChargeTokenNotSupported : SessionError()
    object EvseNotSupported : SessionError()
    object EvseOutOfService : SessionError()
    object EvNotConnectedToEvse : SessionError()
    object EvseInUse : SessionError()
    object EvseNotFound : SessionError()
}
