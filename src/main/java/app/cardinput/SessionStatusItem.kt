package app.cardinput

import app.charge.spacing.BaseRowItem
import com.brinobex.home_charging.R

/**
 * A session's status row (item_session_status), shown whole by its binding.
 */
class SessionStatusItem : BaseRowItem() {
    override fun getLayoutRes(): Int = R.layout.item_session_status
}
