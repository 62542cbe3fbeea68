package app.cardinput

import com.brinobex.home_charging.R

/** The card a session was charged with (SessionChargeCardHolder). */
class SessionChargeCardItem(valueFirstLine: String, valueSecondLine: String?, logoRes: Int?) :
    ChargeCardItem(valueFirstLine, valueSecondLine, logoRes) {
    override fun getViewType(): Int = R.layout.item_session_charge_card
}
