package app.chargepoint.model

/**
 * The charge point's serial as the serials repository reads it.
 */
sealed class SerialsResult {
    data class Success(@JvmField val serials: Serial) : SerialsResult()
    object Failed : SerialsResult()
    object NotAvailable : SerialsResult()
}
