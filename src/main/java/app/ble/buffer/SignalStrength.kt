package app.ble.buffer

/**
 * How usable the link's RSSI is: Minimal when the charge point is barely heard, Neutral when
 * reads and writes can be relied on.
 */
enum class SignalStrength {
    Minimal,
    Neutral
}
