package app.model

import java.util.concurrent.TimeUnit

/**
 * A duration in whole hours.
 */
data class Hour(val value: Long) {
    val millis get() = Millis(TimeUnit.HOURS.toMillis(value))

    fun toHours() = value

    /** The hours a charge estimate works out, fractions kept for [minutes]. */
    constructor(hours: Double) : this(hours.toLong()) {
        exactHours = hours
    }

    private var exactHours: Double = value.toDouble()

    /** The duration in whole minutes, the fraction of an hour included. */
    @JvmField
    val minutes: Lazy<Minute> = lazy { Minute((exactHours * 60).toLong()) }
}
