package com.app.domain.model

/**
 * A session's status as the stop use case reads it.
 */
class SessionState private constructor() {

    sealed class Status2 {
        /** No session runs. */
        object Idle : Status2()

        sealed class Active : Status2() {
            /** Asked to start, not started yet. */
            object Pending : Active()

            /** Started. */
            object Started : Active()
        }

        /** Stopped, not ended yet. */
        object Stopped : Status2()

        /** Over. */
        object Ended : Status2()
    }
}
