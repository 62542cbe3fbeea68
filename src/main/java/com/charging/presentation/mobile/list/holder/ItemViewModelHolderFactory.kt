/*
 * Holder and factory for sub-heading rows: the factory wraps a view in the holder, and bind writes
 * the item's text into that view.
 */
package com.charging.presentation.mobile.list.holder

import android.view.View
import android.widget.TextView
import app.charge.spacing.ItemViewHolder
import app.charge.spacing.ViewHolderFactory
import com.charging.presentation.mobile.list.item.SubHeadLineHeaderItem

/** Holder of a sub-heading row: its text. */
class ItemViewModelHolderFactory(view: View) : ItemViewHolder<SubHeadLineHeaderItem>(view) {

    /**
     * Casts itemView to TextView, so the sub-heading layout's root must be a TextView or bind
     * throws ClassCastException.
     */
    override fun bind(item: SubHeadLineHeaderItem) {
        (itemView as TextView).text = item.text
    }

    class Factory : ViewHolderFactory<SubHeadLineHeaderItem> {
        override fun createHolder(view: View): ItemViewHolder<SubHeadLineHeaderItem> = ItemViewModelHolderFactory(view)
    }
}
