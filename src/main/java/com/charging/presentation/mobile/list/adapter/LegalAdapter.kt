/*
 * Backs a RecyclerView with a mutable list of row items, using each item's layout resource as its
 * view type. onCreateViewHolder inflates that layout through data binding and picks a holder
 * factory from the Kotlin class of the first item that has the layout. onBindViewHolder hands the
 * row's item to its holder. Callers fill items directly and notify the adapter themselves, since
 * nothing here reports a change.
 */
package com.charging.presentation.mobile.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.charge.spacing.ItemViewHolder
import app.charge.spacing.RowItem
import app.charge.spacing.ViewHolderFactory
import app.ui.items.HcLinkItem
import app.ui.items.LineMenuItem
import app.ui.items.OnlyTextItem
import com.charging.presentation.mobile.list.ItemViewModel

/**
 * The FAQ and legal list's adapter: link, divider and text rows, each row's holder made by its
 * item's factory over the inflated binding.
 */
class LegalAdapter : RecyclerView.Adapter<ItemViewHolder<RowItem>>() {

    /**
     * Read by position in all three adapter callbacks, so a row's view type and the item bound to
     * it always come from the same list.
     */
    val items: MutableList<ItemViewModel> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].layoutRes

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<RowItem> {
        // attachToParent is false because RecyclerView adds the holder's view to the parent
        // itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        // The view type carries only a layout id, so the factory is found from the first item with
        // that layout. This relies on some current item having the layout, since first throws
        // NoSuchElementException otherwise. Two item classes sharing one layout would both get the
        // first one's factory.
        val factory = items.first { it.layoutRes == viewType }.let(::factoryOf) as ViewHolderFactory<RowItem>
        return factory.createHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ItemViewHolder<RowItem>, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Maps the item's class to a new factory. Any other class throws IllegalArgumentException when
     * its holder is created, so every row put in items must be one of these three.
     */
    private fun factoryOf(item: ItemViewModel): ViewHolderFactory<*> = when (item) {
        is HcLinkItem -> HcLinkItem.Factory()
        is LineMenuItem -> LineMenuItem.Factory()
        is OnlyTextItem -> OnlyTextItem.OnlyTextFactory()
        else -> throw IllegalArgumentException("no holder for $item")
    }
}
