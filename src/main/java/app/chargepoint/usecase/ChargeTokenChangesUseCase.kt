package app.chargepoint.usecase

/**
 * Use case that follows the charging status of the home charge point.
 */
interface ChargeTokenChangesUseCase : ChargeTokenChanges
