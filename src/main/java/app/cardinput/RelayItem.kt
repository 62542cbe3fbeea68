package app.cardinput

import app.charge.spacing.BaseRowItem
import com.brinobex.home_charging.R
import io.reactivex.Single

/**
 * A row with a value and the label that its trigger later gives (item_relay).
 */
class RelayItem(@JvmField val value: String, @JvmField val trigger: Single<String>) : BaseRowItem() {
    override fun getLayoutRes(): Int = R.layout.item_relay
}
