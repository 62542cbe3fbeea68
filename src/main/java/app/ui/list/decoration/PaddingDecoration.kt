/*
 * Adds a fixed bottom offset to every row. When a background drawable is given, each row's offset
 * strip is filled with it, inset by the list's horizontal padding.
 */
package app.ui.list.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap of the given dimension under every row, painted with the given background.
 */
class PaddingDecoration(context: Context, paddingRes: Int, private val background: Drawable?) : RecyclerView.ItemDecoration() {

    /**
     * The dimension is resolved to pixels once, at construction, and reused for both the offset
     * and the drawn strip.
     */
    private val padding = context.resources.getDimensionPixelSize(paddingRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, padding)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no background the gap stays empty, but getItemOffsets still reserves it.
        val background = background ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            background.setBounds(parent.paddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + padding)
            background.draw(c)
        }
    }
}
