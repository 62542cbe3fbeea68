/*
 * A reusable adapter whose rows come from items and whose holders come from a map of factories
 * keyed by layout resource, that layout also being the view type. It inflates with a plain
 * LayoutInflater rather than data binding. Every layout the items use needs a factory in the map
 * before the list creates holders for it.
 */
package com.charging.presentation.mobile.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.charge.spacing.ItemViewHolder
import app.charge.spacing.RowItem
import app.charge.spacing.ViewHolderFactory
import com.charging.presentation.mobile.list.ItemViewModel

/**
 * A list of rows whose holders come from [factories], keyed by the row's layout; subclasses put
 * one factory for each row kind they show.
 */
open class RxAdapter : RecyclerView.Adapter<ItemViewHolder<RowItem>>() {

    val items: MutableList<ItemViewModel> = mutableListOf()
    /**
     * Keyed by layout resource id, filled by subclasses or callers, and read only in
     * onCreateViewHolder.
     */
    val factories: MutableMap<Int, ViewHolderFactory<*>> = mutableMapOf()

    fun getItem(position: Int): ItemViewModel = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].layoutRes

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<RowItem> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // A layout with no registered factory fails here, when its holder is created, not later at
        // bind.
        val factory = factories[viewType] ?: throw IllegalArgumentException("no holder for layout $viewType")
        return (factory as ViewHolderFactory<RowItem>).createHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder<RowItem>, position: Int) {
        holder.bind(items[position])
    }
}
