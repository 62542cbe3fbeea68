package app.ui.list.item

import android.view.View
import android.widget.TextView
import app.charge.spacing.BaseRowItem
import app.ui.list.adapter.RowAdapter
import com.brinobex.home_charging.R

/**
 * A line of explanation under a block of rows; clickable hints take taps.
 */
class HintItem(val text: String, private val clickable: Boolean) : BaseRowItem(), RowAdapter.Bound {

    override fun getLayoutRes() = R.layout.item_hint

    override fun isClickable() = clickable

    override fun bind(view: View, adapter: RowAdapter) {
        (view as TextView).text = text
    }
}
