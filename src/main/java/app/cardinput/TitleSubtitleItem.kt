package app.cardinput

import app.charge.spacing.BaseRowItem
import com.brinobex.home_charging.R

/**
 * A title and subtitle row (item_title_subtitle).
 */
class TitleSubtitleItem(@JvmField val title: String, @JvmField val subtitle: String?) : BaseRowItem() {
    override fun getLayoutRes(): Int = R.layout.item_title_subtitle
}
