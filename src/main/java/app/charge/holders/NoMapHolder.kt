/*
 * Shows a NoMapItem's text in a TextView root view, and throws a ClassCastException when bound to
 * any other item type.
 */
package app.charge.holders

import android.widget.TextView
import app.cardinput.NoMapItem
import com.brinobex.home_charging.R
import com.brinobex.presentation.mobile.recycler.HolderInflater

internal class NoMapHolder(inflater : HolderInflater) : BaseHolder<Any>(inflater, R.layout.item_no_map) {

    private val label = itemView as TextView

    override fun bindContent(item: Any) {
        item as NoMapItem
        label.setText(item.text)
    }
}
