package app.model

import java.util.concurrent.TimeUnit

/**
 * A duration in whole minutes.
 */
data class Minute(@JvmField val value: Long) {
    val millis get() = Millis(TimeUnit.MINUTES.toMillis(value))

    fun toMinutes() = value
    val minutes: Long get() = value
}
