package app.charging.domain.model

/**
 * The unit distances are shown in.
 */
sealed class DistanceUnit {

    object Kilometers : DistanceUnit()

    object Miles : DistanceUnit()
}
