package app.chargepoint.home.ui.spacing.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chargepoint.home.ui.spacing.adapter.ItemAdapter
import com.brinobex.home_charging.R

/**
 * Spaces the rows of an [ItemAdapter] by the top and bottom padding each row asks for (a dimen
 * resource; do_not_override leaves that side as it is).
 */
class ItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? ItemAdapter ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position >= adapter.rows.size) return
        val row = adapter.rows[position]
        val resources = view.resources
        if (row.topPadding != R.dimen.do_not_override) outRect.top = resources.getDimensionPixelSize(row.topPadding)
        if (row.bottomPadding != R.dimen.do_not_override) outRect.bottom = resources.getDimensionPixelSize(row.bottomPadding)
    }
}
