package app.charging.domain.entity

import io.reactivex.Single

/**
 * A vehicle of the user, whose details load on demand.
 */
class UserVehicle(@JvmField val details: Single<*>)
