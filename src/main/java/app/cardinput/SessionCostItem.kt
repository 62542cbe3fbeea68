package app.cardinput

import app.charge.spacing.ListItem
import com.brinobex.home_charging.R

/** A session's cost as shown, with the cost disclaimer under it (SessionCostHolder). */
class SessionCostItem(@JvmField val cost: String) : ListItem {
    override fun getViewType(): Int = R.layout.item_session_cost
}
