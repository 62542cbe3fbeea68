package app.entity

import app.core.domain.error.SessionError
import app.model.Instant

/**
 * A session's state as the backend reports it: the status it is in.
 */
class SessionState(@JvmField val status: SessionState.Status) {

    sealed class Status {

        /** Asked to start; the charge point has not started yet. */
        object StartRequested : Status() {
            @JvmField
            val instance: StartRequested = this
        }

        sealed class Active(@JvmField val start: Instant) : Status() {
            class Started(start: Instant) : Active(start)
            class StopRequested(start: Instant) : Active(start)
        }

        class Stopped(@JvmField val start: Instant, @JvmField val stop: Instant) : Status()

        sealed class Failed(@JvmField val error: SessionError) : Status() {
            class FailedToStart(error: SessionError) : Failed(error)
            class FailedToStop(error: SessionError) : Failed(error)
        }
    }

    /**
     * A session's status as this device keeps it (SessionStatusRepository): asked to start, running,
     * asked to stop, stopped, or failed to start or to stop. It rides in a [SessionStatusChange].
     */
    sealed class Status2 : Session.Status() {
        object Pending : Status2()

        sealed class Active(@JvmField val start: Instant) : Status2() {
            class Running(start: Instant) : Active(start)
            class StopRequested(start: Instant) : Active(start)
        }

        class Stopped(@JvmField val start: Instant, @JvmField val stop: Instant) : Status2()

        sealed class Error(@JvmField val error: SessionError) : Status2() {
            class Failed(error: SessionError) : Error(error)
            class StopFailed(error: SessionError) : Error(error)
        }
    }

    /** What the session tracker knows of a session's charge: unknown, charging, finished or faulted. */
    sealed class StatusInfo : Session.Status() {
        object Unknown : StatusInfo()
        class Charging : StatusInfo()
        class Finished : StatusInfo()
        class Faulted : StatusInfo()
    }
}
