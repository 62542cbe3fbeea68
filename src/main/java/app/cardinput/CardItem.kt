package app.cardinput

/**
 * A charge point card row: the uid that a tap or a navigate tap hands on.
 */
class CardItem(@JvmField val uid: Long)
