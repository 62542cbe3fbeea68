package app.charge.spacing.items

import android.net.Uri
import app.charge.spacing.BaseRowItem
import com.brinobex.home_charging.R

/**
 * A section title; the top padding is a dimen resource.
 */
class HeaderItem(private val top: Int, val divider: Boolean, val title: String) : BaseRowItem() {
    override fun getLayoutRes() = R.layout.item_header_3

    override fun getTopPadding() = top
}

/** A line of explanation under a block of rows. */
typealias HintItem = app.ui.list.item.HintItem

/** A picture across the list. */
class ImageItem(val uri: Uri) : BaseRowItem() {
    override fun getLayoutRes() = R.layout.item_image
}
