package app.charging.domain.model

import app.model.AuthId
import app.model.EvseId
import app.model.SessionId

/**
 * A session as the older session data layer keeps it: its id, the card (auth) it runs on and its EVSE.
 */
data class SessionEntity(
    @JvmField val sessionId: SessionId,
    @JvmField val auth: AuthId,
    @JvmField val evse: EvseId
)
