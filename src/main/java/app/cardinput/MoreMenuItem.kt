package app.cardinput

import androidx.annotation.DrawableRes

/**
 * A row of the side menu (item_menu): its title and icon, whether it shows, and its action (none
 * makes a tap do nothing).
 */
class MoreMenuItem(
    val title: String,
    @DrawableRes val icon: Int,
    val visible: Boolean,
    val action: MenuAction?
)
