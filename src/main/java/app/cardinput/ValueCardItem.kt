package app.cardinput

import app.charge.spacing.ListItem

/**
 * A row with a first and an optional second line of text and an optional logo (ValueCardHolder).
 */
abstract class ValueCardItem(
    @JvmField val firstLine: String,
    @JvmField val secondLine: String?,
    @JvmField val imageResId: Int?
) : ListItem
