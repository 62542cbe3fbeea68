package app.defaults

/**
 * Values used when nothing is stored.
 */
object Defaults {
    /** No vehicle chosen. */
    val vehicleId: Long = -1
}
