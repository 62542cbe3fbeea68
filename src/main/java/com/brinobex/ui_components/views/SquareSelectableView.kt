package com.brinobex.ui_components.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A square tile that can be selected; a row item is an Item, and its Model is what the tile shows.
 */
class SquareSelectableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface Model

    interface Item
}
