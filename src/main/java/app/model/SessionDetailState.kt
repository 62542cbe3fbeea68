package app.model

import domain.core.ChargeCard
import domain.error.ErrorKind
import domain.model.LocationId
import functional.Option

/**
 * What the session screen shows: loading, the session, or why it can't be loaded.
 */
sealed class SessionDetailState {

    object Loading : SessionDetailState()

    object Session : SessionDetailState() {

        /** A session's times: a running one's start and length so far, a settled one's in full. */
        sealed class Details {
            class Active(@JvmField val startedAt: Long, @JvmField val totalTime: Long) : Details()
            class Settled(
                @JvmField val startedAt: Long,
                @JvmField val endedAt: Long,
                @JvmField val totalTime: Long,
                @JvmField val cost: Double?,
                @JvmField val price: Option<Money>
            ) : Details()
        }

        /** Where the session ran. */
        sealed class Location {
            class KnownPublic(
                @JvmField val id: LocationId,
                @JvmField val coordinates: Coordinates,
                @JvmField val chargeName: String,
                @JvmField val serial: Serial?,
                @JvmField val address: Address
            ) : Location()
            class Unknown(@JvmField val name: String, @JvmField val serial: Serial?, @JvmField val address: Address) : Location()
            object Home : Location()
            object Unavailable : Location()
        }

        data class Coordinates(@JvmField val latitude: Double, @JvmField val longitude: Double)
        data class Serial(@JvmField val value: String)
        data class Address(@JvmField val value: String)
        data class Currency(@JvmField val value: String)
        data class Money(@JvmField val amount: Double, @JvmField val currency: Currency)
    }

    class Error(@JvmField val kind: ErrorKind) : SessionDetailState()
}

/** The mark a card's row carries: none for a card in use, the blocked mark for a blocked one. */
fun cardStatusOf(status: ChargeCard.Status): Int? = when (status) {
    ChargeCard.Status.ACTIVE -> null
    ChargeCard.Status.BLOCKED -> com.brinobex.home_charging.R.drawable.ic_block
}
