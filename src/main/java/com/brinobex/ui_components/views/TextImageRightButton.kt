/*
 * Builds a horizontal row in code: a text view that takes all the width left over and an image at
 * its own size on the right. buttonData fills both, and a tap runs the stored action.
 */
package com.brinobex.ui_components.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.action.ClickAction

/**
 * A row-wide button: its text on the left, an image on the right.
 */
class TextImageRightButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val textView = TextView(context)
    private val imageView = ImageView(context)
    private var actionRequired: ClickAction? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 16 dp turned into pixels and truncated, for example 32 px at density 2.0, used on all
        // four sides.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The listener reads actionRequired at tap time, so setActionRequired can come later;
        // until then a tap does nothing.
        setOnClickListener { actionRequired?.perform() }
    }

    var buttonData: ButtonData? = null
        set(value) {
            // Null clears both the text and the image.
            field = value
            textView.text = value?.text
            imageView.setImageDrawable(value?.image)
        }

    /** What a tap on the button does. */
    fun setActionRequired(action: ClickAction) {
        actionRequired = action
    }

    /** The button's text and its right-hand image. */
    data class ButtonData(val text: String, val image: Drawable)
}
