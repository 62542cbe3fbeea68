package app.ui.list.adapter

import android.view.View
import android.view.ViewGroup
import app.charge.spacing.RowViewHolder

/**
 * A list of rows, each made by the holder factory registered for its view type (see
 * app.charge.adapter.ItemAdapter); a row whose type has no factory (EmptyItem) shows nothing.
 */
class ItemAdapter : app.charge.adapter.ItemAdapter() {

    private class NoRow(view: View) : RowViewHolder<Any>(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder<Any> =
        if (factories[viewType] == null) NoRow(View(parent.context)) else super.onCreateViewHolder(parent, viewType)
}
