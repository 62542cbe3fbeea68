/*
 * Inflates view_button_hc_secondary through data binding into this frame, hands the binding this
 * view, and forwards textButton to the binding's text.
 */
package com.brinobex.ui_components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.action.ClickAction
import app.binding.HcSecondaryButtonBinding
import com.brinobex.home_charging.R

/**
 * The home charging secondary button (view_button_hc_secondary): its text, and what a tap on it does.
 */
class HcSecondaryButtonView(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Unassigned until a caller sets it; reading it before then throws.
     */
    lateinit var actionRequired: ClickAction

    private val binding: HcSecondaryButtonBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_button_hc_secondary, this, true)

    var textButton: String? = null
        set(value) {
            binding.setText(value)
            field = value
        }

    /**
     * Runs after the binding initializer above, since Kotlin initializes in declaration order, so
     * binding is already set.
     */
    init {
        binding.setButtonView(this)
    }
}
