package app.model

/** A charge point's id as its operator names it. */
data class Id(@JvmField val value: String)
