package app.ui.list.adapter

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.charge.spacing.HolderFactory
import app.charge.spacing.ListItem
import app.charge.spacing.RowViewHolder

/**
 * A list of rows, each made by the holder factory registered for its view type; a row whose type
 * has no factory (EmptyItem) shows nothing.
 */
class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The rows, in order; callers change them in place and notify the adapter. */
    class Items {
        @JvmField
        val elements = arrayListOf<ListItem>()

        fun addAll(items: Collection<ListItem>) = elements.addAll(items)
    }

    val factories = SparseArray<HolderFactory<*>>()
    val items = Items()

    private class NoRow(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.elements.size

    override fun getItemViewType(position: Int) = items.elements[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        factories[viewType]?.createHolder() ?: NoRow(View(parent.context))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? RowViewHolder<Any>)?.bind(items.elements[position])
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? RowViewHolder<Any>)?.unbind()
    }
}
