/*
 * A self-binding RowAdapter row that takes its top and bottom padding from the constructor;
 * RowAdapter applies that padding before calling bind.
 */
package app.ui.list.item

import android.view.View
import android.widget.TextView
import app.charge.spacing.BaseRowItem
import app.ui.list.adapter.RowAdapter
import com.brinobex.home_charging.R

/**
 * A section title with an optional value under it (null hides the value line).
 */
class HeaderItem(
    val title: String,
    val value: String?,
    private val top: Int,
    private val bottom: Int
) : BaseRowItem(), RowAdapter.Bound {

    override fun getLayoutRes() = R.layout.item_header_3

    /**
     * These are dimension resource ids; do_not_override keeps the layout's own padding.
     */
    override fun getTopPadding() = top

    override fun getBottomPadding() = bottom

    override fun bind(view: View, adapter: RowAdapter) {
        view.requireViewById<TextView>(R.id.header_title).text = title
        val valueView = view.requireViewById<TextView>(R.id.header_value)
        valueView.text = value
        // Visibility is set on every bind, so a recycled view does not keep a hidden value line.
        valueView.visibility = if (value == null) View.GONE else View.VISIBLE
    }
}
