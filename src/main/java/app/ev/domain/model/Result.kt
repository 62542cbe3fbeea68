package app.ev.domain.model

/**
 * The outcome of loading something for the session screen: the value, a failure with its cause,
 * or no access to it.
 */
sealed class Result<out T> {
    data class Success<out T>(@JvmField val value: T) : Result<T>()
    data class Failure(@JvmField val value: Throwable) : Result<Nothing>()
    object NoAccess : Result<Nothing>()
}
