/*
 * A text view that runs actionRequired when tapped and shows title as its text.
 */
package com.brinobex.ui_components.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.action.ClickAction

/**
 * A text button styled as a link.
 */
class HcLinkButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /** What a tap does. */
    var actionRequired: ClickAction? = null

    /**
     * The listener reads actionRequired at each tap, so it may be set later; while it is null a
     * tap does nothing.
     */
    init {
        setOnClickListener { actionRequired?.perform() }
    }

    var title: String? = null
        set(value) {
            field = value
            text = value
        }
}
