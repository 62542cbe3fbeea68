/*
 * Maps one charge point's JSON object into LocationDetails. Connectors come from the evses array,
 * and the address and footer come from the same name, street, zip and city fields. Opening hours
 * go through accessHours, and the position comes from latitude and longitude. Optional texts
 * default to an empty string through the string helper.
 */
package app.mapper

import app.domain.model.GeoPoint
import app.flow.events.ChargePointUpdate
import app.model.AccessHours
import app.model.AvaId
import app.model.EvseId
import app.model.LocationDetails
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The backend's charge point (StationEndPoint.location) as the detail screen shows it. Opening
 * hours come as "24/7", as a list of days (a day without hours is closed) or not at all.
 */
class LocationDetailsMapper {

    fun map(json: JsonObject): LocationDetails {
        val tariff = json.string("tariff")
        // The evses array must be present, and each evse needs an id (the !! throws otherwise),
        // while a missing connector or power becomes "" and 0.
        val connectors = json.getAsJsonArray("evses").map { it.asJsonObject }.map { evse ->
            val ui = LocationDetails.ConnectorUi(
                EvseId(evse.string("id")!!),
                evse.string("connector") ?: "",
                evse.get("powerKw")?.asInt ?: 0,
                status(evse.string("status"))
            )
            // Each connector gets the same location-wide tariff text with an empty list, and its
            // evse id value again as the last argument.
            LocationDetails.Connector(ui, LocationDetails.Tariffs(tariff, emptyList()), ui.evse.value)
        }
        val address = LocationDetails.Address(
            json.string("name") ?: "", json.string("street") ?: "", json.string("zipCode") ?: "", json.string("city") ?: ""
        )
        // uid, latitude and longitude are read without null checks, so they are required;
        // operational defaults to true when absent.
        return LocationDetails(
            AvaId(json.get("uid").asLong),
            address.name,
            address,
            json.string("id") ?: "",
            json.get("operational")?.asBoolean ?: true,
            connectors,
            accessHours(json.get("openingHours")),
            json.string("info") ?: "",
            json.string("operator") ?: "",
            address.zipCode,
            LocationDetails.Footer(json.string("phone"), json.string("id") ?: "", "${address.street}, ${address.zipCode} ${address.city}"),
            GeoPoint(json.get("latitude").asDouble, json.get("longitude").asDouble)
        )
    }

    /**
     * Matches the enum names exactly, so "OCCUPIED" maps to OCCUPIED while "occupied", null or any
     * other text maps to UNKNOWN.
     */
    fun status(value: String?): ChargePointUpdate.Status =
        ChargePointUpdate.Status.values().firstOrNull { it.name == value } ?: ChargePointUpdate.Status.UNKNOWN

    private fun accessHours(hours: JsonElement?): AccessHours = when {
        hours == null || hours.isJsonNull -> AccessHours.Unknown
        hours.isJsonPrimitive && hours.asString == "24/7" -> AccessHours.AlwaysOpen
        // Each array element must be an object; a day whose hours are missing or null keeps null
        // hours.
        hours.isJsonArray -> AccessHours.Schedule(hours.asJsonArray.map {
            AccessHours.Day(it.asJsonObject.string("day") ?: "", it.asJsonObject.string("hours"))
        })
        else -> AccessHours.Unknown
    }

    /**
     * A missing key and a JSON null both give null; a number primitive comes back as its text, and
     * an object or array makes asString throw.
     */
    private fun JsonObject.string(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
}
