package app.ui.list.item

import android.view.View
import app.charge.spacing.BaseRowItem
import app.ui.list.adapter.RowAdapter
import com.brinobex.home_charging.R

/**
 * The warning at the top of a charge point that is not operational.
 */
class ChargePointOperationHeader : BaseRowItem(), RowAdapter.Bound {

    override fun getLayoutRes() = R.layout.item_cp_not_operational

    override fun bind(view: View, adapter: RowAdapter) = Unit
}
