package app.cardinput

import app.charge.spacing.ListItem
import com.brinobex.home_charging.R

/** The line shown where no map can be (NoMapHolder). */
class NoMapItem(@JvmField val text: String) : ListItem {
    override fun getViewType(): Int = R.layout.item_no_map
}
