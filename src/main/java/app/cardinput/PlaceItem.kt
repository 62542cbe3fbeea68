package app.cardinput

/**
 * A charge point row of a place list: its name, and the uid that a tap or a navigate tap hands on.
 */
class PlaceItem(@JvmField val uid: Long, @JvmField val name: String)
