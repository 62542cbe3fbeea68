/*
 * Converts locations into rows and replaces a LocationAdapter's whole row list with them.
 */
package app.ui.dialog

import android.widget.TextView
import app.ui.widget.item.LocationRow
import app.ui.widget.adapter.LocationAdapter
import app.locations.Location

class LocationListBinder(@JvmField val emptyView: TextView) {

    /**
     * The rows keep the order of locations, and an empty list clears the adapter.
     */
    fun showLocations(adapter: LocationAdapter, locations: List<Location>) {
        val rows = ArrayList<LocationRow>(locations.size)
        for (location in locations) {
            rows.add(LocationRow(location.id, location.name, location.address))
        }
        adapter.rows.clear()
        adapter.rows.addAll(rows)
        adapter.notifyDataSetChanged()
    }
}
