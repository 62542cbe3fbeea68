package app.ev.domain.model

import app.entity.SessionState
import app.model.SessionId
import com.brinobex.data.backend.model.LocationBackendEntity

/**
 * A charge session as the session screen follows it: its status (null while the backend names
 * none the app knows), its times, the energy and cost so far, the card (EMA id) and EVSE it runs
 * on and the charge point, when known.
 */
class Session(
    @JvmField val id: SessionId,
    @JvmField val status: SessionState.Status?,
    @JvmField val startedAt: Long?,
    @JvmField val stoppedAt: Long?,
    @JvmField val energy: Double,
    @JvmField val cost: Double,
    @JvmField val currency: String?,
    @JvmField val emaId: String?,
    @JvmField val evseId: String?,
    @JvmField val location: LocationBackendEntity?
) {
    /** Whether the session ran at home or at a public charge point; null while unknown. */
    @JvmField var kind: Kind? = null

    enum class Kind { HOME, PUBLIC }
}
