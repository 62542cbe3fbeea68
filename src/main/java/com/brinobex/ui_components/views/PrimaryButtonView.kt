package com.brinobex.ui_components.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.action.ClickAction

/**
 * The main action button of a screen; its colours follow the button's state.
 */
class PrimaryButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    var textButton: String? = null
        set(value) {
            field = value
            text = value
        }

    var colorStateList: ColorStateList? = null
        set(value) {
            field = value
            backgroundTintList = value
        }

    @JvmField var actionRequired: ClickAction? = null

    init {
        setOnClickListener { actionRequired?.perform() }
    }

    /** What a tap on the button does. */
    fun setActionRequired(action: ClickAction) {
        actionRequired = action
    }

    fun setEnable(enable: Boolean) {
        isEnabled = enable
    }
}
