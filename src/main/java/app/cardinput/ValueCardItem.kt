package app.cardinput

import app.charge.spacing.ListItem
import app.core.domain.cobranding.model.Provider

/**
 * A row with a first and an optional second line of text and an optional logo (ValueCardHolder).
 */
abstract class ValueCardItem(
    @JvmField val firstLine: String,
    @JvmField val secondLine: String?,
    @JvmField val imageResId: Int?
) : ListItem {

    /** A tap selects the row (ItemClickAction); a tap on a disabled row explains why it can't be chosen. */
    @JvmField var enabled: Boolean = true

    /** The row's card was replaced by a newer one, so a tap explains nothing. */
    @JvmField var replaced: Boolean = false

    /** The card the row shows, as a tap reads it. */
    lateinit var token: Token

    /** A card's provider and whether that provider still supports it in this app. */
    class Token(@JvmField val provider: Provider, private val unsupported: Boolean) {
        fun isUnsupported(): Boolean = unsupported
    }
}
