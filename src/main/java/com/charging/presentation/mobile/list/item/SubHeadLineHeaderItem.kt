/*
 * Sub-heading row: not clickable, its own layout, and do_not_override for both paddings, which
 * ListItemDecoration turns into zero offsets.
 */
package com.charging.presentation.mobile.list.item

import app.charge.spacing.RowItem
import com.brinobex.home_charging.R

/** A list's sub-heading row. */
class SubHeadLineHeaderItem(val text: String) : RowItem {

    override fun getLayoutRes() = R.layout.item_sub_head_line_header

    override fun isClickable() = false

    override fun getTopPadding() = R.dimen.do_not_override

    override fun getBottomPadding() = R.dimen.do_not_override
}
