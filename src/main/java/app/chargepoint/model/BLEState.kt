package app.chargepoint.model

/**
 * The connection manager's name for the adapter state that BluetoothStateReceiver reports.
 */
typealias BLEState = BleConnectionState
