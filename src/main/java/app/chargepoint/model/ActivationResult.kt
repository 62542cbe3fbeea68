package app.chargepoint.model

/**
 * What the backend answered to an activation code: accepted (and this phone holds the charge
 * point's BLE token), or refused.
 */
sealed class ActivationResult {
    object Success : ActivationResult()
    object Failed : ActivationResult()
}
