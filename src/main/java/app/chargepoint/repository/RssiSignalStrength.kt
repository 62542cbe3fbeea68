package app.chargepoint.repository

import app.ble.buffer.SignalStrength

/**
 * The strength of an RSSI sample in dBm from GattClient.observeRssi; null when the sample carries
 * none (Android reports 127 or a non-negative value for an unknown RSSI).
 */
internal val Int.signalStrength: SignalStrength?
    get() = when {
        this >= 0 -> null
        this < MINIMAL_RSSI -> SignalStrength.Minimal
        else -> SignalStrength.Neutral
    }

/** Below this the charge point is too far away for its answers to be relied on. */
private const val MINIMAL_RSSI = -90
