package app.charge.spacing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.charge.spacing.ItemViewHolder
import app.charge.spacing.RowItem
import app.ui.list.adapter.RowAdapter

/**
 * A list adapter over data-bound rows of several types: each row's layout is inflated through its
 * binding, and the holder factory registered under the layout in `factories` makes its holder.
 */
open class MultiTypeAdapter : RowAdapter() {

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<RowItem> {
        val factory = factories[viewType] ?: return super.onCreateViewHolder(parent, viewType)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return factory.createHolder(binding.root) as ItemViewHolder<RowItem>
    }
}
