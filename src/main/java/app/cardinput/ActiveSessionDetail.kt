package app.cardinput

import app.charge.spacing.ListItem
import com.brinobex.home_charging.R

/** A running session's start and length so far, as shown (ActiveSessionDetailViewHolder). */
class ActiveSessionDetail(@JvmField val startedAt: String, @JvmField val totalTime: String) : ListItem {
    override fun getViewType(): Int = R.layout.item_active_session_detail
}
