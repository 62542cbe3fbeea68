package app.chargepoint.model

/**
 * Whether the phone's Bluetooth adapter is on.
 */
enum class BleConnectionState {
    Enabled,
    Disabled
}
