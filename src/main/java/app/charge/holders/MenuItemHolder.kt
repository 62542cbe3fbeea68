/*
 * Shows a MoreMenuItem as a styled navigation menu row and forwards taps to the item's action
 * relay. Padding and text colour are set once at construction, while title, icon and visibility
 * change on each bind. As a SectionSource it asks for no header and a fixed footer gap.
 */
package app.charge.holders

import android.view.View
import app.cardinput.MoreMenuItem
import app.charge.spacing.SectionSource
import app.charge.spacing.Spacing
import com.google.android.material.internal.NavigationMenuItemView
import com.brinobex.home_charging.R
import com.brinobex.presentation.mobile.recycler.HolderInflater

internal class MenuItemHolder(inflater : HolderInflater) : SingleValueHolder<Any>(inflater, R.layout.item_menu), SectionSource {

    private val menuItemView    = itemView as NavigationMenuItemView
    private val context         = menuItemView.context
    private val resources       = context.resources

    init {
        // Reads the holder's current item at tap time, so a null item, action or relay makes the
        // tap do nothing.
        itemView.setOnClickListener {
            (item as MoreMenuItem?)?.action?.relay?.accept(Unit)
        }
        menuItemView.setHorizontalPadding(resources.getDimensionPixelSize(R.dimen.more_menu_horizontal_padding))
        menuItemView.setTextColor(context.getColorStateList(R.color.text_more_menu_light))
    }

    override fun onBind(item: Any) {
        // Any item other than a MoreMenuItem throws a ClassCastException here.
        item as MoreMenuItem

        // INVISIBLE keeps the row's space, unlike GONE, and a hidden row keeps its previous title
        // and icon.
        if (item.visible) {
            menuItemView.visibility = View.VISIBLE
            menuItemView.setTitle(item.title)
            val drawable = context.getDrawable(item.icon)!!
            drawable.setTintList(context.getColorStateList(R.color.tint_more_menu_light))
            menuItemView.setIcon(drawable)
        } else menuItemView.visibility = View.INVISIBLE

    }

    override fun getHeader(): Spacing = Spacing.None

    override fun getFooter(): Spacing = Spacing.Fixed(resources.getDimensionPixelSize(R.dimen.divider_horizontal_padding))
}
