package app.core.util

/**
 * A value that an operation either produced (Present) or could not produce (Missing).
 */
sealed class Required<out T> {

    data class Present<out T>(@JvmField val value: T) : Required<T>()

    object Missing : Required<Nothing>()
}
