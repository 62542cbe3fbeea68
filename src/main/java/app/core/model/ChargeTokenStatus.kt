package app.core.model

/**
 * Whether a charge token may be used now.
 */
sealed class ChargeTokenStatus {
    object Active : ChargeTokenStatus()
    object Inactive : ChargeTokenStatus()
}
