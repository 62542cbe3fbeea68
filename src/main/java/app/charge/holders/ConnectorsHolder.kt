/*
 * Binds a ConnectorsGroup to a RecyclerView laid out as a three-column grid. Each bind builds a
 * new ConnectorsAdapter, fills it with the group's connectors and attaches it. The nested Factory
 * lets the list create these holders from an inflated view.
 */
package app.charge.holders

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.charge.adapters.ConnectorsAdapter
import app.charge.decoration.SpacingDecoration
import app.charge.spacing.ItemViewHolder
import app.charge.spacing.ViewHolderFactory
import app.ui.bindings.ConnectorsBinding
import app.ui.items.ConnectorsGroup
import com.brinobex.home_charging.R

internal class ConnectorsHolder(androidView: View) : ItemViewHolder<ConnectorsGroup>(androidView) {
    class Factory : ViewHolderFactory<ConnectorsGroup> {

        override fun createHolder(androidView: View) = ConnectorsHolder(androidView)
    }

    /**
     * The non-null assertion throws if the view was not inflated from a data-binding layout.
     */
    private val binding: ConnectorsBinding = DataBindingUtil.bind<ConnectorsBinding>(androidView)!!
    private var adapter: ConnectorsAdapter? = null

    override fun bind(item: ConnectorsGroup) {
        with(binding) {
            val context = root.context

            connectors.layoutManager = GridLayoutManager(context, 3)

            val dimension = context.resources.getDimension(R.dimen.padding_8)
            val decoration = SpacingDecoration(dimension)
            // Holders are rebound, so this count check is needed: without it, each bind would
            // stack another spacing decoration and widen the gaps.
            if (connectors.itemDecorationCount == 0) connectors.addItemDecoration(decoration)

            val js = item.connectors.toTypedArray()
            val newAdapter = ConnectorsAdapter()
            adapter = newAdapter
            newAdapter.connectors.clear()
            newAdapter.connectors.addAll(js)
            newAdapter.notifyDataSetChanged()

            connectors.adapter = newAdapter
        }
    }
}
