package app.ev.domain.model

import io.reactivex.Observable
import io.reactivex.Single

/**
 * A session as its card follows it: the stream of its statuses, and its details.
 */
class SessionState(@JvmField val statuses: Observable<Status2>, @JvmField val details: Single<*>) {

    sealed class Status2 {
        /** A session that is charging. */
        object Active : Status2()

        /** No session runs. */
        object Idle : Status2()

        /** The session's status can't be had. */
        object Unavailable : Status2()

        /** A session that was stopped and has not ended yet. */
        object Stopped : Status2()

        /** A session that has ended, with the title and message its card shows. */
        abstract class Ended(private val title: String, private val message: String) : Status2() {
            fun title(): String = title
            fun message(): String = message

            class Completed(title: String, message: String) : Ended(title, message)

            class Failed(title: String, message: String) : Ended(title, message)
        }
    }
}
