package app.domain.chargepoint.model

/**
 * The BLE token that authorizes this phone at the activated charge point, as the phone keeps it.
 */
sealed class StoredBleToken {
    data class Present(val value: String) : StoredBleToken()
    object Missing : StoredBleToken()
}
