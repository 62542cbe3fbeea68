package app.chargepoint.model

/**
 * The charge point to scan for: its serial (advertised in its service UUID) and the BLE token
 * that authorizes this phone; None until one is activated.
 */
sealed class ScanTargetOption {

    object None : ScanTargetOption()

    data class Some(val value: ScanTarget) : ScanTargetOption()

    data class ScanTarget(val serial: String, val bleToken: String)
}
