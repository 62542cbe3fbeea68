package com.brinobex.presentation.mobile.widget.design

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import app.ui.items.ActionStyle
import app.ui.items.UiAction

/**
 * A button that runs its action when pressed and is tinted by an [ActionStyle].
 */
class ActionButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    fun setAction(action: UiAction) {
        setOnClickListener { action.execute() }
    }

    fun bind(action: UiAction) = setAction(action)

    /** The style last set; setting one tints the button with it. */
    var actionStyle: ActionStyle? = null
        set(value) {
            field = value
            value?.let { setStyle(it) }
        }

    /** The button tint colours the background; the animation tint, if any, the text. */
    fun setStyle(style: ActionStyle) {
        style.buttonTint?.let { ViewCompat.setBackgroundTintList(this, it) }
        style.animationTint?.let { setTextColor(it) }
    }
}
