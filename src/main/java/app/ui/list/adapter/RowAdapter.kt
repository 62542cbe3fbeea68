package app.ui.list.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.charge.spacing.ItemViewHolder
import app.charge.spacing.RowItem
import app.charge.spacing.ViewHolderFactory
import app.map.bounds.ModelHolder
import app.ui.items.LinkRowItem
import app.ui.items.TariffRowItem
import app.ui.list.AdapterItem
import com.brinobex.home_charging.R
import com.brinobex.presentation.view.event.UiEvent
import com.jakewharton.rxrelay2.PublishRelay

/**
 * Adapter of the charge point detail list. Rows with a holder factory (registered by layout) bind
 * through it; the list's own rows (Bound) bind their views themselves and report taps on the
 * relays below.
 */
open class RowAdapter : RecyclerView.Adapter<ItemViewHolder<RowItem>>() {

    /** A row that binds its own views. */
    interface Bound {
        fun bind(view: View, adapter: RowAdapter)
    }

    val items = arrayListOf<AdapterItem>()
    val factories = SparseArray<ViewHolderFactory<*>>()

    /** Start charging on one connector. */
    val onRangeChanged: PublishRelay<ModelHolder> = PublishRelay.create()
    val onSelectVehicleClick: PublishRelay<UiEvent> = PublishRelay.create()
    val onReportClick: PublishRelay<UiEvent> = PublishRelay.create()
    val onNavigateClick: PublishRelay<UiEvent> = PublishRelay.create()
    val onCallClick: PublishRelay<UiEvent> = PublishRelay.create()

    init {
        factories.put(R.layout.item_row_1, LinkRowItem.Factory())
        factories.put(R.layout.item_tariffs_row, TariffRowItem.Factory())
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].layoutRes

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<RowItem> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val factory = factories[viewType] ?: return BoundHolder(view, this)
        return factory.createHolder(view) as ItemViewHolder<RowItem>
    }

    override fun onBindViewHolder(holder: ItemViewHolder<RowItem>, position: Int) {
        val item = items[position] as RowItem
        val view = holder.itemView
        val res = view.resources
        // A padding of do_not_override keeps the layout's own.
        val top = if (item.topPadding == R.dimen.do_not_override) view.paddingTop
        else res.getDimensionPixelSize(item.topPadding)
        val bottom = if (item.bottomPadding == R.dimen.do_not_override) view.paddingBottom
        else res.getDimensionPixelSize(item.bottomPadding)
        view.setPadding(view.paddingLeft, top, view.paddingRight, bottom)
        holder.bind(item)
    }

    private class BoundHolder(view: View, val adapter: RowAdapter) : ItemViewHolder<RowItem>(view) {
        override fun bind(item: RowItem) = (item as Bound).bind(itemView, adapter)
    }
}
