package com.charging.presentation.mobile.list.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.charge.spacing.RowItem
import com.charging.presentation.mobile.list.adapter.TokensAdapter

/**
 * Spaces each row by the top and bottom padding its item asks for; do_not_override leaves it as
 * laid out.
 */
class ListItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val item: RowItem = (parent.adapter as? TokensAdapter)?.items?.getOrNull(position) ?: return
        outRect.top = offset(view, item.topPadding)
        outRect.bottom = offset(view, item.bottomPadding)
    }

    private fun offset(view: View, dimen: Int): Int =
        if (dimen == com.brinobex.home_charging.R.dimen.do_not_override) 0 else view.resources.getDimensionPixelSize(dimen)
}
