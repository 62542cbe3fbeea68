/*
 * Reserves a gap under each row except the adapter's last and paints the Divider drawable into
 * that gap. getItemOffsets and onDraw use the same height and the same last-row test, so the
 * drawing fills exactly the reserved strip.
 */
package app.ui.list.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.charge.spacing.Divider

/**
 * Draws the theme's list divider, height pixels high (at least one), under every row but the
 * last.
 */
class DividerDecoration(context: Context, height: Int) : RecyclerView.ItemDecoration() {

    private val divider = Divider.create(context)
    /**
     * The gap is never smaller than the drawable's own height: asked for 1 with a 2-pixel divider,
     * the gap is 2.
     */
    private val height = maxOf(height, divider.height)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The last row is found by comparing the adapter position with state.itemCount, so the
        // list ends without a trailing gap.
        val last = parent.getChildAdapterPosition(view) == state.itemCount - 1
        outRect.set(0, 0, 0, if (last) 0 else height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            divider.drawable.setBounds(parent.paddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + height)
            divider.drawable.draw(c)
        }
    }
}
