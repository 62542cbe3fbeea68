package app.ui.list.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brinobex.home_charging.R

/**
 * Leaves padding_8 of space under the last row, so the list's end does not touch the screen edge.
 */
class SpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val last = parent.getChildAdapterPosition(view) == state.itemCount - 1
        outRect.bottom = if (last) view.resources.getDimensionPixelSize(R.dimen.padding_8) else outRect.bottom
    }
}
