package app.chargepoint.usecase

/**
 * The charging state use case under the name the tab's view model factory gives it.
 */
interface ChargingUseCase : ChargingStateUseCase

/**
 * Starting a session, under the name the tab's view model factory gives it.
 */
interface ChargePointDataUseCase : StartChargingUseCase

/**
 * Stopping a session, under the name the tab's view model factory gives it.
 */
interface ChargePointAccessUseCase : StopChargingUseCase
