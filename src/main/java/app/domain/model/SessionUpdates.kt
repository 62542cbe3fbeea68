package app.domain.model

/**
 * Updates of a charge session; an event that reports a failure is a Failure.
 */
class SessionUpdates {
    abstract class Event {
        class Failure : Event()
    }
}
