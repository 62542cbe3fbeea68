package app.entity

/**
 * A charge session; its status as this device last learnt it.
 */
class Session {

    sealed class Status {
        /** Asked the backend to start; it has not said that the charge runs yet. */
        object Starting : Status()
    }
}
