/*
 * Inflates view_button_secondary through data binding into this frame, gives the binding this
 * view, and forwards textButton to the binding's text before keeping it.
 */
package com.brinobex.ui_components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.action.ClickAction
import app.binding.SecondaryButtonBinding
import com.brinobex.home_charging.R

/**
 * The secondary button (view_button_secondary): its text, and what a tap on it does.
 */
class SecondaryButtonView(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    lateinit var actionRequired: ClickAction

    private val binding: SecondaryButtonBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_button_secondary, this, true)

    /**
     * The binding receives the new text first; the field only records the last value set,
     * including null.
     */
    var textButton: String? = null
        set(value) {
            binding.setText(value)
            field = value
        }

    init {
        binding.setButtonView(this)
    }
}
