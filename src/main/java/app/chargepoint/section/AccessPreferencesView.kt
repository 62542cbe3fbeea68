package app.chargepoint.section

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chargepoint.access.viewmodel.TokenViewModel.ChargePointAccessPreference
import app.chargepoint.home.ui.spacing.adapter.ItemAdapter
import app.chargepoint.home.ui.spacing.decoration.ItemDecoration
import app.feedback.reports.PlugView
import app.ui.items.ChargeCardOptionItem
import app.ui.items.CpAccessRadioGroupItem
import com.brinobex.home_charging.R
import io.reactivex.Observable

/**
 * The access preference screen's view: the radio group (Plug&Charge or charge cards) and, with
 * charge cards, the row with their count and its link. selectionEvents are the user's picks,
 * pendingSelection every preference the radio group holds (shown ones too), confirmEvents the
 * charge cards row's link taps.
 */
class AccessPreferencesView(private val list: RecyclerView) : PlugView {

    private val radioGroup = CpAccessRadioGroupItem()
    private val cardOption = ChargeCardOptionItem()
    private val adapter = ItemAdapter(mapOf(
        R.layout.item_cp_radio_group_preferences to CpAccessRadioGroupItem.CpAccessRadioGroupFactory(),
        R.layout.item_hc_charge_card_option_item to ChargeCardOptionItem.ChargeCardOptionFactory()
    ))
    private var showing = false

    init {
        list.layoutManager = LinearLayoutManager(context)
        list.addItemDecoration(ItemDecoration())
        adapter.rows.add(radioGroup)
        list.adapter = adapter
    }

    /**
     * Loading and Error come only while charge cards are the preference, so they check that button
     * and show no count.
     */
    override fun showSelection(chargePointAccessPreference: ChargePointAccessPreference) {
        val selection = when (chargePointAccessPreference) {
            is ChargePointAccessPreference.Loading, is ChargePointAccessPreference.Error ->
                ChargePointAccessPreference.CardAccessPreference.Plain.INSTANCE
            else -> chargePointAccessPreference
        }
        showing = true
        radioGroup.setAccessPreference(selection)
        showing = false
        adapter.rows.remove(cardOption)
        if (selection is ChargePointAccessPreference.CardAccessPreference && selection != ChargePointAccessPreference.CardAccessPreference.Plain.INSTANCE) {
            cardOption.selectedAccess = selection
            adapter.rows.add(cardOption)
        }
        adapter.notifyDataSetChanged()
    }

    override fun selectionEvents(): Observable<ChargePointAccessPreference> = radioGroup.changes.filter { !showing }

    override fun pendingSelection(): Observable<ChargePointAccessPreference> = radioGroup.changes

    override fun confirmEvents(): Observable<Unit> = cardOption.events.map { Unit }

    override val context: Context
        get() = list.context

    override fun refresh() {
        list.adapter = null
    }
}
