package app.core.model

import app.core.domain.error.SessionError
import io.reactivex.Observable

/**
 * A charge session as charging analytics follow it: the stream of its statuses.
 */
class SessionState(@JvmField val statusUpdates: Observable<Status>) {

    sealed class Status {
        object Idle : Status()

        sealed class Started : Status() {
            object InProgress : Started()
            object Success : Started()
        }

        object Stopped : Status()

        sealed class Failed(@JvmField val error: SessionError) : Status() {
            data class Start(private val startError: SessionError) : Failed(startError)
            data class Stop(private val stopError: SessionError) : Failed(stopError)
        }
    }

    companion object {
        /**
         * A status as the backend reports it: asked to start is a start in progress, running (also
         * while asked to stop) a started one, then stopped or failed.
         */
        @JvmStatic
        fun statusOf(status: app.entity.SessionState.Status): Status = when (status) {
            is app.entity.SessionState.Status.StartRequested -> Status.Started.InProgress
            is app.entity.SessionState.Status.Active -> Status.Started.Success
            is app.entity.SessionState.Status.Stopped -> Status.Stopped
            is app.entity.SessionState.Status.Failed.FailedToStart -> Status.Failed.Start(status.error)
            is app.entity.SessionState.Status.Failed.FailedToStop -> Status.Failed.Stop(status.error)
        }
    }
}
