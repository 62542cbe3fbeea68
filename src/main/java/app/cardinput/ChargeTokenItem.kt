package app.cardinput

import app.domain.CardType
import com.brinobex.home_charging.R

/**
 * A charge card row (TokenHolder): its lines and logo, type, whether it is blocked, for public
 * charging, valid, and selected.
 */
class ChargeTokenItem(
    firstLine: String,
    secondLine: String?,
    imageResId: Int?,
    val type: CardType,
    val blocked: Boolean,
    val isPublic: Boolean,
    val valid: Boolean,
    val checked: Boolean
) : ValueCardItem(firstLine, secondLine, imageResId) {

    /** Can start a session: drawn at full opacity. */
    val active: Boolean get() = valid

    /** The row's menu offers blocking, so a blocked card has none. */
    val showMenu: Boolean get() = !blocked

    val support: Support get() = Support(!valid && !blocked)

    override fun getViewType() = R.layout.item_charge_token_list

    /** Whether the card's provider still supports it. */
    data class Support(val isUnsupported: Boolean)
}

/** TokenHolder's name for a charge card row. */
typealias TokenItem = ChargeTokenItem
