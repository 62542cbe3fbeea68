package app.core.domain.common

import app.core.domain.error.ErrorKind

/**
 * The outcome of a backend use case: the value, a failure (a denial by the backend or an error of
 * some kind), or still loading.
 */
sealed class Result<out T> {

    data class Success<out T>(@JvmField val value: T) : Result<T>()

    sealed class Failure : Result<Nothing>()

    sealed class Denied : Failure() {
        object Forbidden : Denied()
        object Unauthorized : Denied()
    }

    data class Error(@JvmField val kind: ErrorKind) : Failure()

    object Loading : Result<Nothing>()
}
