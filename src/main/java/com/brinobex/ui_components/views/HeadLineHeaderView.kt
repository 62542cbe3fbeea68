/*
 * A text view whose title property also becomes its displayed text.
 */
package com.brinobex.ui_components.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The headline at the top of a screen.
 */
class HeadLineHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Setting text directly leaves title unchanged, so title holds only what was last set through
     * it.
     */
    var title: String? = null
        set(value) {
            field = value
            text = value
        }
}
