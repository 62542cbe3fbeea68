package app.cardinput

/**
 * A row of the menu (item_menu): its action.
 */
class MenuItem(@JvmField val action: MenuAction)
