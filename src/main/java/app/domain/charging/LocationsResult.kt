package app.domain.charging

/**
 * The answer to a locations fetch: the locations, or a failure.
 */
sealed class LocationsResult {
    class Success(@JvmField val locations: List<LocationOptional>) : LocationsResult()
    object Failure : LocationsResult()
}
