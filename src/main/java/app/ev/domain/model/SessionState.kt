package app.ev.domain.model

import io.reactivex.Observable

/**
 * A session as its card follows it: the stream of its statuses.
 */
class SessionState(@JvmField val statuses: Observable<Status2>) {

    sealed class Status2 {
        /** A session that has ended, with the title and message its card shows. */
        abstract class Ended(private val title: String, private val message: String) : Status2() {
            fun title(): String = title
            fun message(): String = message
        }
    }
}
