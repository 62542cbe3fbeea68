package app.ui.list.item

import app.cardinput.ActiveSessionDetail
import app.cardinput.ChargePointItem
import app.cardinput.MapOverlayItem
import app.cardinput.NoMapItem
import app.cardinput.SessionChargeCardItem
import app.cardinput.SessionCostItem
import app.charge.spacing.ListItem
import app.model.AvaId
import com.brinobex.home_charging.R
import domain.model.LocationId

/*
 * The session screen's rows under the names SessionView uses; each is the item its holder binds.
 */

/** A running session's start and length so far. */
typealias PriceRow = ActiveSessionDetail

/** A settled session's price. */
typealias CostRow = SessionCostItem

/** The card the session is charged to. */
typealias ChargeCardRow = SessionChargeCardItem

/** A line of text where no map can be. */
typealias TextLine = NoMapItem

/** A clickable gap of a dimension's height (over the map, or under the last row). */
typealias DimenSpacer = MapOverlayItem

/** A slot that shows nothing. */
object EmptyItem : ListItem {
    override fun getViewType(): Int = 0
}

/** The charge point the session runs at: its name, serial and address; with an id its detail opens. */
class LocationInfoItem(name: String, serial: String, address: String, id: LocationId?) :
    ChargePointItem(address, serial, name, id?.let { AvaId(it.value.toLong()) }) {
    override fun getViewType(): Int = R.layout.item_place_holder
}
