package app.chargepoint.model

/**
 * The charge point's serial as the serials repository reads it.
 */
sealed class SerialsResult {
    /** [bleToken]: the token that authorizes this phone, where the answer carries one. */
    data class Success @JvmOverloads constructor(@JvmField val serials: Serial, @JvmField val bleToken: String? = null) : SerialsResult()
    object Failed : SerialsResult()
    object NotAvailable : SerialsResult()
}
