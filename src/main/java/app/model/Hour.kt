package app.model

import java.util.concurrent.TimeUnit

/**
 * A duration in whole hours.
 */
data class Hour(val value: Long) {
    val millis get() = Millis(TimeUnit.HOURS.toMillis(value))

    fun toHours() = value
}
