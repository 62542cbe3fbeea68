package app.charging.domain.entity

import app.entity.SessionState
import app.model.SessionDetailState.Session.Money
import app.model.SessionId

/**
 * A running session's details for its screen: id, start, status, energy and price so far, and the
 * charge point's location as the session names it.
 */
class SessionDetails(
    @JvmField val id: SessionId,
    @JvmField val startTime: Long?,
    @JvmField val status: SessionState.Status?,
    @JvmField val energy: Double,
    @JvmField val price: Money,
    @JvmField val location: Location?
) {
    class Location(@JvmField val name: String, @JvmField val address: String, @JvmField val city: String)
}
