/*
 * Turns one connector into its head row. map builds the title from type and power, for example
 * type "CCS" and powerKw 50 give "CCS · 50 kW". It then looks up the status's string and icon
 * resources through statusText and statusIcon, and StatusRow binds the three values to the
 * item_connectors_group layout.
 */
package app.mapper

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.charge.spacing.BaseRowItem
import app.flow.events.ChargePointUpdate
import app.model.LocationDetails
import app.ui.list.AdapterItem
import app.ui.list.adapter.RowAdapter
import com.brinobex.home_charging.R

/**
 * One connector's head row: its type and power, and its status as text and icon.
 */
open class ConnectorsGroupMapper {

    fun map(connector: LocationDetails.ConnectorUi): AdapterItem =
        StatusRow("${connector.type} · ${connector.powerKw} kW", statusText(connector.status), statusIcon(connector.status))

    /**
     * The when covers all four Status values with no else branch, so a new Status fails to compile
     * here until it gets a text.
     */
    fun statusText(status: ChargePointUpdate.Status) = when (status) {
        ChargePointUpdate.Status.AVAILABLE -> R.string.connector_available
        ChargePointUpdate.Status.OCCUPIED -> R.string.connector_occupied
        ChargePointUpdate.Status.UNAVAILABLE -> R.string.connector_unavailable
        ChargePointUpdate.Status.UNKNOWN -> R.string.connector_unknown
    }

    fun statusIcon(status: ChargePointUpdate.Status) = when (status) {
        ChargePointUpdate.Status.AVAILABLE -> R.drawable.ic_follow_active_24dp
        ChargePointUpdate.Status.OCCUPIED -> R.drawable.ic_follow_progress_24dp
        // UNAVAILABLE and UNKNOWN share the disabled icon; only their texts tell them apart.
        ChargePointUpdate.Status.UNAVAILABLE -> R.drawable.ic_follow_disabled_24dp
        ChargePointUpdate.Status.UNKNOWN -> R.drawable.ic_follow_disabled_24dp
    }

    class StatusRow(val title: String, val statusRes: Int, val iconRes: Int) : BaseRowItem(), RowAdapter.Bound {

        override fun getLayoutRes() = R.layout.item_connectors_group

        /**
         * requireViewById throws if the layout lacks any of the three ids.
         */
        override fun bind(view: View, adapter: RowAdapter) {
            view.requireViewById<TextView>(R.id.connector_type).text = title
            view.requireViewById<TextView>(R.id.connector_status).setText(statusRes)
            view.requireViewById<ImageView>(R.id.connector_status_icon).setImageResource(iconRes)
        }
    }
}
