package domain.model

/** A charge location's id, as its detail screen opens it. */
data class LocationId(@JvmField val value: String)
