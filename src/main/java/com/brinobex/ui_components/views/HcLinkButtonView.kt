package com.brinobex.ui_components.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text button styled as a link.
 */
class HcLinkButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var title: String? = null
        set(value) {
            field = value
            text = value
        }
}
