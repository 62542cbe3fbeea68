/*
 * Supplies the home-charging list, where each row's view type is its layout resource id. That id
 * picks the holder factory from the map and is also the layout inflated for the holder. Callers
 * change rows directly and must notify the adapter themselves. ItemDecoration reads the same list
 * to get each row's padding.
 */
package app.chargepoint.home.ui.spacing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.charge.spacing.ItemViewHolder
import app.charge.spacing.RowItem
import app.charge.spacing.ViewHolderFactory
import app.ui.items.ChargePointNotActivatedItem
import app.ui.items.ChargePointStatusItem
import app.ui.items.InfoLabelItem
import app.ui.items.LineMenuItem
import app.ui.items.ManagementItem
import app.ui.items.StartStopSessionItem
import com.brinobex.home_charging.R

/**
 * The rows of a home-charging list, one view type per row layout: the caller fills [rows] and
 * notifies; each row is inflated from its layout and bound by its item's holder.
 */
class ItemAdapter(
    private val factories: Map<Int, ViewHolderFactory<*>> = mapOf(
        R.layout.item_hc_charge_point_status to ChargePointStatusItem.Factory(),
        R.layout.item_hc_info_label to InfoLabelItem.Factory(),
        R.layout.item_hc_start_stop_session to StartStopSessionItem.Factory(),
        R.layout.item_hc_charge_point_not_activated to ChargePointNotActivatedItem.ChargePointNotActivatedFactory(),
        R.layout.item_hc_management_item to ManagementItem.Factory(),
        R.layout.item_hc_line_menu to LineMenuItem.Factory()
    )
) : RecyclerView.Adapter<ItemViewHolder<RowItem>>() {

    val rows: MutableList<RowItem> = mutableListOf()

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = rows[position].layoutRes

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<RowItem> {
        // A row whose layoutRes has no entry in factories fails here with
        // IllegalArgumentException.
        val factory = factories[viewType] ?: throw IllegalArgumentException("no holder for layout $viewType")
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return factory.createHolder(view) as ItemViewHolder<RowItem>
    }

    override fun onBindViewHolder(holder: ItemViewHolder<RowItem>, position: Int) {
        holder.bind(rows[position])
    }

    override fun onViewRecycled(holder: ItemViewHolder<RowItem>) {
        // Lets the holder release what bind set up before it is reused for another row.
        holder.unbind()
    }
}
