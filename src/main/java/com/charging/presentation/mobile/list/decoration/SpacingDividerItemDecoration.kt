package com.charging.presentation.mobile.list.decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A divider line between the rows of a list. */
class SpacingDividerItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
