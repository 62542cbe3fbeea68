package app.core.domain.usecase

/**
 * Stopping a session, as SessionUpdateConsumer reads its outcome: stopped, failed, or unknown.
 */
interface StopSession {
    sealed class StopSessionResult {
        object Stopped : StopSessionResult()
        object Failed : StopSessionResult()
        object Unknown : StopSessionResult()
    }
}
