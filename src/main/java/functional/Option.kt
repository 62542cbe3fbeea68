package functional

/**
 * A value that may be absent: Some holds it, None stands for its absence.
 */
sealed class Option<out T> {
    data class Some<out T>(@JvmField val value: T) : Option<T>()
    object None : Option<Nothing>()
}
