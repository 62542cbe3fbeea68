/*
 * Backs the charge token list with the same scheme as the legal adapter. items holds the rows and
 * each item's layout resource is its view type. A holder is made by inflating that layout through
 * data binding and asking the factory chosen for the first item with that layout, and binding
 * passes the row's item to its holder. Besides token rows, the list can hold the empty, loading,
 * failed and NoBleConnectionItem rows. ListItemDecoration reads this same items list to space the
 * rows.
 */
package com.charging.presentation.mobile.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.charge.spacing.ItemViewHolder
import app.charge.spacing.RowItem
import app.charge.spacing.ViewHolderFactory
import app.ui.items.ChargeTokenItem
import app.ui.items.EmptyChargeTokenItem
import app.ui.items.FailedStateItem
import app.ui.items.LoadingStateItem
import app.ui.items.NoBleConnectionItem
import androidx.recyclerview.widget.RecyclerView
import com.charging.presentation.mobile.list.ItemViewModel

/**
 * The charge token list's adapter: one view type per row layout, each row's holder made by its
 * item's factory over the inflated binding.
 */
class TokensAdapter : RecyclerView.Adapter<ItemViewHolder<RowItem>>() {

    /**
     * Read live by ListItemDecoration as well, so top and bottom offsets follow whatever the list
     * holds at layout time.
     */
    val items: MutableList<ItemViewModel> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].layoutRes

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<RowItem> {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        // Finds the factory through the first item whose layout equals viewType; for a
        // LoadingStateItem's layout that is LoadingStateItem.Factory. first throws
        // NoSuchElementException when no current item has this layout.
        val factory = items.first { it.layoutRes == viewType }.let(::factoryOf) as ViewHolderFactory<RowItem>
        return factory.createHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ItemViewHolder<RowItem>, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Each item class gets a fresh factory. Any other class that reaches items throws
     * IllegalArgumentException when its holder is created.
     */
    private fun factoryOf(item: ItemViewModel): ViewHolderFactory<*> = when (item) {
        is ChargeTokenItem -> ChargeTokenItem.ChargeTokenItemFactory()
        is EmptyChargeTokenItem -> EmptyChargeTokenItem.Factory()
        is LoadingStateItem -> LoadingStateItem.Factory()
        is FailedStateItem -> FailedStateItem.Factory()
        is NoBleConnectionItem -> NoBleConnectionItem.NoBleConnectionFactory()
        else -> throw IllegalArgumentException("no holder for $item")
    }
}
