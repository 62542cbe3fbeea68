package app.chargepoint.usecase

/**
 * Whether the management screen offers a firmware update for the home charge point.
 */
sealed class FirmwareUpdateAvailability {
    object Available : FirmwareUpdateAvailability()
    object Unavailable : FirmwareUpdateAvailability()
}
