package app.model

import app.client.ui.charger.Charger
import com.google.android.gms.maps.model.LatLng

/**
 * A session's charge point on the map: where it is, its location id, how many chargers the marker
 * stands for and whether they can be used; selected while it is the one shown.
 */
class MapMarker(
    position: LatLng,
    @JvmField val id: String,
    @JvmField val count: Int,
    @JvmField val available: Boolean
) : Charger(position) {
    @JvmField
    var selected: Boolean = false
}
