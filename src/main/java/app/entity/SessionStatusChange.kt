package app.entity

import app.model.SessionId

/**
 * The session with this id has now this status.
 */
data class SessionStatusChange(@JvmField val sessionId: SessionId, @JvmField val status: Session.Status)
