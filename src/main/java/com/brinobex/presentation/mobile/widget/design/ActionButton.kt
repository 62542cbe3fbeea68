package com.brinobex.presentation.mobile.widget.design

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import app.action.ClickAction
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

    /** A click action (the company code screen's next) as a property; a press performs it. */
    var action: ClickAction? = null
        set(value) {
            field = value
            setOnClickListener { value?.perform() }
        }

    /** The style as a property; the same as [actionStyle]. */
    var style: ActionStyle?
        get() = actionStyle
        @JvmName("assignStyle") set(value) {
            actionStyle = value
        }

    /** The button tint colours the background; the animation tint, if any, the text. */
    fun setStyle(style: ActionStyle) {
        style.buttonTint?.let { ViewCompat.setBackgroundTintList(this, it) }
        style.animationTint?.let { setTextColor(it) }
    }
}
