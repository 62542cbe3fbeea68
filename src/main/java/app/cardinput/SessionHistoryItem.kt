package app.cardinput

import app.charge.spacing.ListItem
import app.core.domain.entity.Session
import com.brinobex.home_charging.R

/**
 * A row of the session history (SessionHistoryHolder): where, how long, when and how much energy,
 * with the session it shows.
 */
class SessionHistoryItem(
    @JvmField val address: String?,
    @JvmField val duration: String,
    @JvmField val started: String,
    @JvmField val volume: String,
    @JvmField val session: Session
) : ListItem {
    override fun getViewType(): Int = R.layout.item_session_home_history
}
