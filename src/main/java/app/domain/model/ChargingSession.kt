package app.domain.model

import app.core.domain.error.SessionError

/**
 * A charging session as the session card follows it.
 */
class ChargingSession {

    sealed class Status {

        /** Asked to start; the charge point has not started yet. */
        object Starting : Status()

        /** Charging since [startedAt] (milliseconds since the epoch). */
        sealed class Charging(@JvmField val startedAt: Long) : Status() {
            class InProgress(startedAt: Long) : Charging(startedAt)
            class Pending(startedAt: Long) : Charging(startedAt)
        }

        object Stopped : Status()

        /** A session that won't charge, for [reason]. */
        sealed class Invalid(@JvmField val reason: SessionError) : Status() {
            class Rejected(reason: SessionError) : Invalid(reason)
            class Expired(reason: SessionError) : Invalid(reason)
        }
    }
}
