package app.chargepoint.usecase

/**
 * Result of starting a session with a selected charge token.
 */
interface ChargeTokenSelection {

    sealed class Result {
        object Authorized : Result()
        object Unauthorized : Result()
        /** No authorized charge point was connected in time. */
        object Missing : Result()
    }
}
