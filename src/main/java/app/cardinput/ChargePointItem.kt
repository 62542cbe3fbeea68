package app.cardinput

import app.charge.spacing.ListItem
import app.model.AvaId
import com.brinobex.home_charging.R

/**
 * The charge point a session ran at (ChargePointViewHolder); with an avaId its detail can be opened.
 */
open class ChargePointItem(
    @JvmField val address: String?,
    @JvmField val serial: String?,
    @JvmField val operator: String?,
    @JvmField val avaId: AvaId?
) : ListItem {
    override fun getViewType(): Int = R.layout.item_session_location
}
