package app.cardinput

import app.account.flow.BillingCountry
import app.charge.spacing.ListItem
import com.brinobex.home_charging.R

/**
 * The billing country row of an address form (item_add_billing_country): the chosen country, none
 * before one is chosen.
 */
class BillingCountryItem(@JvmField val country: BillingCountry?) : ListItem {
    override fun getViewType(): Int = R.layout.item_add_billing_country
}
