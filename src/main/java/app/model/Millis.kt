package app.model

/**
 * A duration in milliseconds.
 */
data class Millis(val value: Long) {
    fun toLong() = value
}
