package app.cardinput

import app.charge.spacing.ListItem
import com.brinobex.home_charging.R

/**
 * The bank privacy row (item_bank_privacy): a checkbox beside its text, of which linkText is the
 * part that is a link.
 */
class BankPrivacyItem(@JvmField val text: String, @JvmField val linkText: String) : ListItem {
    override fun getViewType(): Int = R.layout.item_bank_privacy
}
