package app.cardinput

import app.charge.spacing.ListItem

/**
 * A charge card row: its first line, an optional second line and an optional logo.
 */
abstract class ChargeCardItem(
    @JvmField val valueFirstLine: String,
    @JvmField val valueSecondLine: String?,
    @JvmField val logoRes: Int?
) : ListItem
