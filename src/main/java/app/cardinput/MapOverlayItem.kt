package app.cardinput

import app.charge.spacing.ListItem
import com.brinobex.home_charging.R

/**
 * A clickable row over the map, at least minHeightRes high (MapOverlayHolder).
 */
data class MapOverlayItem(@JvmField val minHeightRes: Int) : ListItem {
    override fun getViewType() = R.layout.item_map_overlay
}
