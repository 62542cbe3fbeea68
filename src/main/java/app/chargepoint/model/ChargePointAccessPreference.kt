package app.chargepoint.model

/**
 * How the charge point lets a session start: with one of its charge cards, or as soon as a car is
 * plugged in.
 */
sealed class ChargePointAccessPreference {

    object ChargeCards : ChargePointAccessPreference()

    object PlugAndCharge : ChargePointAccessPreference()
}
