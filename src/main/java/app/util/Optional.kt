package app.util

/**
 * A value that may be absent: Some holds it, None stands for its absence.
 */
sealed class Optional<out T> {

    data class Some<out T>(@JvmField val value: T) : Optional<T>()

    object None : Optional<Nothing>() {
        /** The same object under the name the session stores use. */
        @JvmField
        val instance: None = this
    }

    companion object {
        /** The value held, or null for None. */
        @JvmStatic
        fun <T> orNull(optional: Optional<T>): T? = (optional as? Some<T>)?.value

        /** The same, under the name VehicleNameItem uses. */
        @JvmStatic
        fun <T> unwrap(optional: Optional<T>): T? = orNull(optional)
    }
}
