package app.ui.list.item

import app.charge.spacing.ListItem
import com.brinobex.home_charging.R

/**
 * A settled session's times (SessionSettledHolder): started, ended, how long, and the energy
 * charged (null: not known).
 */
class PriceRangeRow(
    @JvmField val startedAt: String,
    @JvmField val endedAt: String,
    @JvmField val totalTime: String,
    @JvmField val volume: String?
) : ListItem {
    override fun getViewType(): Int = R.layout.item_settled_session_detail
}
