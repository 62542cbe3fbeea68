package app.cardinput

import app.charge.spacing.ListItem
import com.brinobex.home_charging.R

/**
 * The title row above a bank account form (item_add_bank_account_title): its text.
 */
class AddBankAccountTitle(@JvmField val text: String) : ListItem {
    override fun getViewType(): Int = R.layout.item_add_bank_account_title
}
