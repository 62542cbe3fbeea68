package app.model

import app.domain.model.GeoPoint
import app.flow.events.ChargePointUpdate

/**
 * One charge point (location) as its detail screen shows it: address, connectors with their
 * status, power and tariffs, opening hours and the operator.
 */
data class LocationDetails(
    val id: AvaId,
    val name: String,
    val location: Address,
    val serial: String,
    val operational: Boolean,
    val connectors: List<Connector>,
    val accessHours: AccessHours,
    val info: String,
    val owner: String,
    val zipCode: String,
    val footer: Footer,
    val position: GeoPoint
) {

    data class Address(val name: String, val street: String, val zipCode: String, val city: String)

    /** The actions under the list; a null phone means the operator gives no number. */
    data class Footer(val phone: String?, val externalId: String, val address: String)

    /** details: the line under the connector, e.g. its EVSE id. */
    data class Connector(val connectorUi: ConnectorUi, val location: Tariffs, val details: String)

    data class ConnectorUi(
        val evse: EvseId,
        val type: String,
        val powerKw: Int,
        val status: ChargePointUpdate.Status
    )

    /** tariffs: the price line; hints: extra price rows (tariff is an icon res, 0 for none). */
    data class Tariffs(val tariffs: String?, val hints: List<Hint>)

    data class Hint(val tariff: Int, val label: String, val hint: String)
}
