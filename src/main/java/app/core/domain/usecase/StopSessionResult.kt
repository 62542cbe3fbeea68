package app.core.domain.usecase

/**
 * The outcome of a stop request the backend answered.
 */
interface StopSessionResult {

    sealed class Result {
        object Stopped : Result()
        object NotFound : Result()
        object Conflict : Result()
    }
}
