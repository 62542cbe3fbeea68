package app.domain.charging

import io.reactivex.Observable

/**
 * One location of a charge list, keyed by its id, with the stream of its state.
 */
data class LocationEntry(@JvmField val id: Long, @JvmField val location: Observable<out LocationOptional>)
