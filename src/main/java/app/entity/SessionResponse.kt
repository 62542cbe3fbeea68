package app.entity

import app.core.domain.common.Result
import app.model.SessionId
import app.util.Optional

/**
 * The status of one session as the backend answered it (None: the backend knows no such session).
 */
data class SessionResponse(@JvmField val id: SessionId, @JvmField val result: Result<Optional<SessionState.Status>>)
