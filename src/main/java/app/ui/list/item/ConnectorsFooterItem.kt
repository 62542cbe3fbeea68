package app.ui.list.item

import android.view.View
import android.widget.TextView
import app.charge.spacing.BaseRowItem
import app.core.model.MapState
import app.map.bounds.ModelHolder
import app.model.LocationDetails
import app.ui.list.adapter.RowAdapter
import com.brinobex.home_charging.R

/**
 * Closes one connector's block: its details line and the start-charging button, which reports
 * the connector's EVSE on the adapter's onRangeChanged.
 */
class ConnectorsFooterItem(
    val connector: LocationDetails.ConnectorUi,
    val details: String
) : BaseRowItem(), RowAdapter.Bound {

    override fun getLayoutRes() = R.layout.item_connector_footer

    override fun bind(view: View, adapter: RowAdapter) {
        view.requireViewById<TextView>(R.id.connector_details).text = details
        view.requireViewById<View>(R.id.start_charging).setOnClickListener {
            adapter.onRangeChanged.accept(ModelHolder(MapState(connector.evse)))
        }
    }
}
