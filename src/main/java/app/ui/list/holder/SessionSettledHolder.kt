/*
 * Binds a PriceRangeRow's preformatted strings into the four text views of the settled-session
 * detail layout, and marks the holder as a DetailSection.
 */
package app.ui.list.holder

import android.view.View
import android.widget.TextView
import app.charge.holders.BaseHolder
import app.charge.spacing.decoration.details.DetailSection
import app.ui.list.item.PriceRangeRow
import com.brinobex.home_charging.R
import com.brinobex.presentation.mobile.recycler.HolderInflater

/**
 * The times and energy of a settled session; the energy row hides when it is not known.
 */
class SessionSettledHolder(inflater: HolderInflater) :
    BaseHolder<PriceRangeRow>(inflater, R.layout.item_settled_session_detail), DetailSection {

    /**
     * The views are looked up once per holder and reused on every bind.
     */
    private val startedAt: TextView = itemView.findViewById(R.id.value_started_at)
    private val endedAt: TextView = itemView.findViewById(R.id.value_ended_at)
    private val totalTime: TextView = itemView.findViewById(R.id.value_total_time)
    private val volume: TextView = itemView.findViewById(R.id.value_volume)

    override fun bindContent(item: PriceRangeRow) {
        startedAt.text = item.startedAt
        endedAt.text = item.endedAt
        totalTime.text = item.totalTime
        // Visibility is reset on every bind. A recycled holder that hid the volume shows it again
        // for a row that has one.
        volume.visibility = if (item.volume != null) View.VISIBLE else View.GONE
        volume.text = item.volume
    }
}
