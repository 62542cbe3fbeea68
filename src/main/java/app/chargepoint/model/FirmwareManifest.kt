package app.chargepoint.model

/**
 * The firmware the charge point runs as this phone last read it ([value], its version), and where
 * the backend serves firmware files.
 */
data class FirmwareManifest(@JvmField val value: String, @JvmField val downloadURL: String)
