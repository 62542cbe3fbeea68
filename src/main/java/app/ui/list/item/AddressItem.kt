package app.ui.list.item

import android.view.View
import app.model.LocationDetails
import app.charge.spacing.BaseRowItem
import app.ui.list.adapter.RowAdapter
import com.brinobex.home_charging.R
import com.brinobex.presentation.view.event.UiEvent

/**
 * The actions under the detail list: directions, call (only with a phone number), report a
 * problem and my vehicles, each reported on its adapter relay.
 */
class AddressItem(val footer: LocationDetails.Footer) : BaseRowItem(), RowAdapter.Bound {

    override fun getLayoutRes() = R.layout.footer_charge_point

    override fun bind(view: View, adapter: RowAdapter) {
        view.requireViewById<View>(R.id.footer_directions).setOnClickListener { adapter.onNavigateClick.accept(UiEvent) }
        val call = view.requireViewById<View>(R.id.footer_call)
        call.visibility = if (footer.phone.isNullOrBlank()) View.GONE else View.VISIBLE
        call.setOnClickListener { adapter.onCallClick.accept(UiEvent) }
        view.requireViewById<View>(R.id.footer_report).setOnClickListener { adapter.onReportClick.accept(UiEvent) }
        view.requireViewById<View>(R.id.footer_my_vehicles).setOnClickListener { adapter.onSelectVehicleClick.accept(UiEvent) }
    }
}
