package app.chargepoint.usecase

import app.chargepoint.model.ChargePointAccessPreference
import io.reactivex.Observable

/**
 * The charge point's configuration, followed as it changes.
 */
interface ConfigurationUseCase {

    operator fun invoke(): Observable<Configuration>

    data class Configuration(val accessPreference: ChargePointAccessPreference, val chargeTokens: Int)
}
