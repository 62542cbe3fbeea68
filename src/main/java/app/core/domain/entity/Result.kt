package app.core.domain.entity

/**
 * The outcome of reading the session history: the value, a read still under way, no customer to
 * read it for, or a failure.
 */
sealed class Result<out T> {

    data class Success<out T>(@JvmField val value: T) : Result<T>()

    sealed class Incomplete : Result<Nothing>() {
        object Loading : Incomplete()

        object NoCustomer : Incomplete()
    }

    data class Failure(@JvmField val error: Throwable) : Result<Nothing>()
}
