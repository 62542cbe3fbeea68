package app.entity

import app.model.SessionId

/**
 * What to do with the current session: follow the one with this id, or none.
 */
sealed class SessionRequest {
    data class LoadSession(@JvmField val id: SessionId) : SessionRequest()
    object ClearSession : SessionRequest()
}
