package app.core.domain.entity

import app.core.domain.error.StopError
import app.model.Instant

/**
 * A session's status as SessionUpdateConsumer turns a stop's outcome into it: still going (active,
 * or stopped since it was awaited), failed, or unknown with the error that left it so.
 */
class SessionState {
    sealed class Status {
        sealed class Ongoing(@JvmField val awaitTime: Instant) : Status() {
            class Active(awaitTime: Instant) : Ongoing(awaitTime)
            class Stopped(awaitTime: Instant) : Ongoing(awaitTime)
        }

        class Failed(@JvmField val awaitTime: Instant, @JvmField val failedAt: Instant) : Status()

        sealed class Unknown : Status() {
            class WithError(@JvmField val error: StopError) : Unknown()
        }
    }
}
