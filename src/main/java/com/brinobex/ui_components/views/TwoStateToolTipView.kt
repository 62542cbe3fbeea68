package com.brinobex.ui_components.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A row with two states and a tool tip; its Model is what a row item gives it to show.
 */
class TwoStateToolTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface Model
}
