package app.model.core

/**
 * A yes/no filter rule.
 */
data class RuleValue(val value: Boolean)

/**
 * The lowest charging power (kW) a charge point must offer to pass the filter; 0 lets all pass.
 */
data class PowerMin(@JvmField val value: Int)

/**
 * Whether charge points with the given connector type pass the filter.
 */
data class ConnectorRule(@JvmField val connectorType: String?, @JvmField val enabled: Boolean)

/**
 * One rule per connector type.
 */
class ConnectorTypes(val rules: Array<ConnectorRule>) {
    companion object {
        /** Every connector type a rule can name. */
        @JvmStatic
        val ALL_TYPES: Array<String> = arrayOf("TYPE2", "CCS", "CHADEMO", "TYPE1", "DOMESTIC")
    }
}

/**
 * The charge point filter kept for a vehicle: availability, minimum power, connector types, and
 * whether the charge point takes the app's card and remote start/stop.
 */
class VehicleFilter(
    @JvmField val availability: RuleValue,
    @JvmField val powerMin: PowerMin,
    @JvmField val connectorTypes: ConnectorTypes,
    @JvmField val supportTnmCard: RuleValue,
    @JvmField val supportStartStop: RuleValue
)

/**
 * The charge card chosen for filtering: present with its alias, or absent.
 */
sealed class ChargeCard {
    data class Present(val value: String) : ChargeCard()

    object Absent : ChargeCard()
}
