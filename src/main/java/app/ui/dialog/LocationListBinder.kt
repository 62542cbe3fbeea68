package app.ui.dialog

import android.widget.TextView
import app.cardinput.LocationRow
import app.charge.spacing.adapters.LocationAdapter
import app.locations.Location

class LocationListBinder(private val emptyView: TextView) {

    /**
     * Replaces every adapter row with one name-and-address row per location. An empty list clears
     * the adapter and still notifies.
     */
    fun showLocations(adapter: LocationAdapter, locations: List<Location>) {
        val rows = ArrayList<LocationRow>(locations.size)
        for (location in locations) {
            rows.add(LocationRow(location.name, location.address))
        }
        adapter.rows.clear()
        adapter.rows.addAll(rows)
        adapter.notifyDataSetChanged()
    }
}
