package app.chargepoint.model

/**
 * Whether the phone's Bluetooth adapter is on ([Enabled], [Disabled]), and what the pairing flow
 * must ask the user for before it can search: to turn Bluetooth on, or to grant the location
 * permission.
 */
sealed class BleConnectionState {
    object EnableBluetooth : BleConnectionState()
    object RequestPermissions : BleConnectionState()

    private class Adapter(private val on: Boolean) : BleConnectionState() {
        override fun toString() = if (on) "Enabled" else "Disabled"
    }

    /** The adapter states, reachable through the BLEState alias too. */
    companion object {
        @JvmField val Enabled: BleConnectionState = Adapter(true)
        @JvmField val Disabled: BleConnectionState = Adapter(false)
    }
}
