package app.core.domain.error

/**
 * Why a session could not be stopped; SessionUpdateConsumer reports the generic one.
 */
sealed class StopError {
    object Generic : StopError()
}
