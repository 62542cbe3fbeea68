package app.charge.spacing.decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A thin line between rows, in the given orientation (1: vertical list).
 */
class ItemSeparator(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
