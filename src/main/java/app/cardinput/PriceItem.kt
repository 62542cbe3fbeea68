package app.cardinput

import app.charge.presentation.TariffPrice
import app.charge.spacing.BaseRowItem
import com.brinobex.home_charging.R
import io.reactivex.Observable

/**
 * The price row of a charge point (item_price): its price lines, as its Price gives them.
 */
class PriceItem(@JvmField val price: Price) : BaseRowItem() {

    override fun getLayoutRes(): Int = R.layout.item_price

    interface Price {
        fun tariffPrices(): Observable<List<TariffPrice>>
    }
}
