package app.core.domain.common

import app.core.domain.error.ErrorKind

/**
 * The outcome of a backend use case: the value, a denial by the backend, or an error of some kind.
 */
sealed class Result<out T> {

    data class Success<out T>(@JvmField val value: T) : Result<T>()

    sealed class Denied : Result<Nothing>() {
        object Forbidden : Denied()
        object Unauthorized : Denied()
    }

    data class Error(@JvmField val kind: ErrorKind) : Result<Nothing>()
}
