package app.cardinput

import app.charge.spacing.BaseRowItem
import com.brinobex.home_charging.R

/**
 * The row warning that a charge point is not publicly accessible (item_non_accessible_warning); its text is fixed.
 */
class NonAccessibleWarningItem : BaseRowItem() {
    override fun getLayoutRes(): Int = R.layout.item_non_accessible_warning
}
