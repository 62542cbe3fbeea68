package app.usecase

import app.model.AuthId
import app.model.EvseId
import app.model.SessionId

/**
 * Both cases carry the session id; only Found adds auth and evse.
 */
internal sealed class SessionLookup {

    abstract val id: SessionId

    data class Found(
        override val id: SessionId,
        val auth: AuthId,
        val evse: EvseId
    ) : SessionLookup()

    data class Missing(
        override val id: SessionId
    ) : SessionLookup()
}
