package app.charging.presentation.model

import app.entity.SessionState
import app.model.AvaId
import app.model.Id
import app.model.Operator
import app.model.SessionDetailState.Session.Money
import app.model.SessionId

/**
 * What the session presenter hands the session screen: the session's details as loaded, and the
 * place it runs at.
 */
sealed class SessionDetailState {

    object Session : SessionDetailState() {

        sealed class Details {
            /** The session as the backend reports it now: its status, start, energy and price so far. */
            class Loaded(
                @JvmField val id: SessionId,
                @JvmField val startTime: Long?,
                @JvmField val status: SessionState.Status?,
                @JvmField val energy: Double,
                @JvmField val price: Money
            ) : Details()
        }

        /** Where the session runs: a known charge point, an address, or unknown. */
        sealed class Place {
            class ChargePoint(
                @JvmField val operator: Operator,
                @JvmField val id: Id,
                @JvmField val name: String,
                @JvmField val avaId: AvaId,
                @JvmField val address: String
            ) : Place()

            class Address(@JvmField val name: String, @JvmField val address: String, @JvmField val city: String) : Place()

            object Unknown : Place()
        }
    }
}
