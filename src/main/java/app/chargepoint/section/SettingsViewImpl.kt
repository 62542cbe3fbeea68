/*
 * Shows a settings list of management rows in a RecyclerView. It exposes the rows' clicks as
 * Observables through SettingsContract.View. The items list holds the intended order. After each
 * change it is copied into the adapter's rows and the adapter is notified. The firmware row is
 * created up front but only listed while an update is available, after the divider.
 */
package app.chargepoint.section

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.charge.spacing.RowItem
import app.charge.spacing.adapters.RowAdapter
import app.charge.spacing.decorations.ItemDecoration
import app.chargepoint.usecase.FirmwareUpdateAvailability
import app.feedback.reports.SettingsContract
import app.ui.items.LineMenuItem
import app.ui.items.ManagementItem
import com.brinobex.businessapp.databinding.SettingsBinding
import com.brinobex.home_charging.R
import io.reactivex.Observable

class SettingsViewImpl(private val binding: SettingsBinding) : SettingsContract.View {
    override fun refresh() {
        binding.list.adapter = null
    }

    /**
     * These initialisers call getString, which reads context from binding. That works because
     * binding is a constructor property, already set when they run.
     */
    private val accessPreferenceItem = ManagementItem(getString(R.string.hc_access_preference))
    private val firmwareUpdateItem = ManagementItem(getString(R.string.hc_firmware_updates))

    private val adapter: RowAdapter = RowAdapter()
    private val items = mutableListOf<RowItem>()

    /**
     * The initial list is the access-preference row followed by a divider row. The firmware row is
     * left out.
     */
    init {
        with(binding.list) {
            layoutManager = LinearLayoutManager(this@SettingsViewImpl.context)
        }
        binding.list.addItemDecoration(ItemDecoration())
        items.add(accessPreferenceItem)
        items.add(LineMenuItem())
        adapter.rows.clear()
        adapter.rows.addAll(items)
        adapter.notifyDataSetChanged()
        binding.list.adapter = adapter
    }

    /**
     * Subscribing is possible before the firmware row is listed, since the item exists from
     * construction.
     */
    override val firmwareUpdateClicks: Observable<Unit>
        get() = firmwareUpdateItem.clicks


    override val accessPreferenceClicks: Observable<Unit>
        get() = accessPreferenceItem.clicks


    private fun getString(id: Int): String = context.resources.getString(id)

    override fun setAccessPreference(preference: String) {
        accessPreferenceItem.subtitle = preference
        // data-binding id of the subtitle property
        accessPreferenceItem.notifyPropertyChanged(44)
    }

    override val context: Context
        get() = binding.root.context

    /**
     * When an update is available, the icon is set and the row is appended once; the contains
     * check stops a second call from duplicating it. When none is available, the row is removed if
     * present. Any case that changes nothing returns before notifyDataSetChanged.
     */
    override fun showFirmwareUpdateAvailability(firmwareUpdateAvailability: FirmwareUpdateAvailability) {
        if (firmwareUpdateAvailability == FirmwareUpdateAvailability.Available) {
            firmwareUpdateItem.iconRes = R.drawable.ic_red_dot
            // data-binding id of the icon property
            firmwareUpdateItem.notifyPropertyChanged(23)
            if (!items.contains(firmwareUpdateItem)) items.add(firmwareUpdateItem)
            adapter.rows.clear()
            adapter.rows.addAll(items)
        } else if (firmwareUpdateAvailability == FirmwareUpdateAvailability.Unavailable) {
            if (items.contains(firmwareUpdateItem)) {
                items.remove(firmwareUpdateItem)
                adapter.rows.clear()
                adapter.rows.addAll(items)
            } else return
        } else return
        adapter.notifyDataSetChanged()
    }
}
