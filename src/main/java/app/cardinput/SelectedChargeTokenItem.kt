package app.cardinput

import app.charge.spacing.ListItem
import com.brinobex.home_charging.R

/**
 * A charge token row with a switch (item_selected_charge_token): its name, whether a tap may turn
 * it off again (selectable), and whether it is selected.
 */
class SelectedChargeTokenItem(
    @JvmField val name: String,
    @JvmField val selectable: Boolean,
    @JvmField var selected: Boolean
) : ListItem {
    override fun getViewType(): Int = R.layout.item_selected_charge_token
}
