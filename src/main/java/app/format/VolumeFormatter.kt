package app.format

import java.util.Locale

/** Formats the energy a session charged, in kWh with two decimals. */
class VolumeFormatter {
    fun format(kilowattHours: Double): String = String.format(Locale.US, "%.2f kWh", kilowattHours)
}
