package app.chargepoint.model

/**
 * The charge token selected to charge with, or None when no token is selected.
 */
sealed class OptionalChargeToken {

    object None : OptionalChargeToken()

    data class Some(@JvmField val chargeToken: ChargeToken) : OptionalChargeToken()
}
