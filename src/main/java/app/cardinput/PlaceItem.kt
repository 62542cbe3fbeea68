package app.cardinput

/**
 * A charge point row of a place list: the uid that a tap or a navigate tap hands on.
 */
class PlaceItem(@JvmField val uid: Long)
