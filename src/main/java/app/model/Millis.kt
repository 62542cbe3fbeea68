package app.model

import app.core.model.GeoLocation

/**
 * A duration in milliseconds; as the moment a locations list is asked for, it also carries the
 * position the list is asked around (its query; null until the position is known).
 */
data class Millis(val value: Long, val near: GeoLocation? = null) {
    fun toLong() = value

    fun getQuery(): GeoLocation? = near

    /** The time now, in milliseconds: the moment a fetch asked now is asked at. */
    fun current(): Long = System.currentTimeMillis()
}
