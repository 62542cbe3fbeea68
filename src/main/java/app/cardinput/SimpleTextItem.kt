package app.cardinput

import app.account.flow.CHCountry
import app.charge.spacing.ListItem

/**
 * A row of plain selectable text (the platform's simple_selectable_list_item): the option's name.
 */
open class SimpleTextItem(@JvmField val option: CHCountry) : ListItem {
    override fun getViewType(): Int = android.R.layout.simple_selectable_list_item
}
