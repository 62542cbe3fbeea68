package app.core.domain.error

import app.error.StartSessionError

/**
 * Why the backend says a session failed to start or stop (its error codes). The local session
 * store keeps the same nine as SessionStatusEntity.ErrorCode (ErrorCodeMapper, and back by order in
 * SessionStatusRepository); `instance` is the object as ErrorCodeMapper names it.
 */
sealed class SessionError : StartSessionError {
    object InternalError : SessionError() { @JvmField val instance = this }
    object ServiceUnavailable : SessionError() { @JvmField val instance = this }
    object SessionInvalid : SessionError() { @JvmField val instance = this }
    object ChargeTokenNotSupported : SessionError() { @JvmField val instance = this }
    object EvseNotSupported : SessionError() { @JvmField val instance = this }
    object EvseOutOfService : SessionError() { @JvmField val instance = this }
    object EvNotConnectedToEvse : SessionError() { @JvmField val instance = this }
    object EvseInUse : SessionError() { @JvmField val instance = this }
    object EvseNotFound : SessionError() { @JvmField val instance = this }
}
