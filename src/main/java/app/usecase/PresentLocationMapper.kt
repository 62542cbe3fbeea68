/*
 * Unwraps a LocationResult into its Present location by casting, so any other location case
 * throws.
 */
package app.usecase

import app.core.domain.entity.LocationOptional
import app.core.domain.entity.LocationResult
import io.reactivex.functions.Function

object PresentLocationMapper :
    Function<LocationResult, LocationOptional.Present> {
    override fun apply(result: LocationResult): LocationOptional.Present {
        return result.location as LocationOptional.Present
    }
}
