package app.core.domain.entity

import app.model.SessionId

/**
 * The session with this id has now this status, as SessionUpdateConsumer hands it on.
 */
data class SessionStatusChange(@JvmField val sessionId: SessionId, @JvmField val status: SessionState.Status)
