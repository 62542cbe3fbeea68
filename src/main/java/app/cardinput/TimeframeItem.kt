package app.cardinput

import app.charge.spacing.ListItem
import app.ui.items.BoundedRange
import com.brinobex.home_charging.R

/**
 * The timeframe card of the history filters (item_session_history_filters_timeframe_card): the
 * range it starts from.
 */
open class TimeframeItem(@JvmField val range: BoundedRange) : ListItem {
    override fun getViewType(): Int = R.layout.item_session_history_filters_timeframe_card
}
