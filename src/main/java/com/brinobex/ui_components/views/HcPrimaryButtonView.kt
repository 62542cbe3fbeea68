/*
 * Wraps a button and a progress bar inflated by data binding, with this view set as the layout's
 * buttonView. The state setter drives the button's enabled and activated flags. Loading saves the
 * current label in buttonText, blanks the label and shows the progress bar. Every other state puts
 * that label back and hides the bar. textButton and colorStateList go through binding variables,
 * while textColor is applied to the button directly.
 */
package com.brinobex.ui_components.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.action.ClickAction
import app.binding.PrimaryButtonProgressBinding
import com.brinobex.home_charging.R

class HcPrimaryButtonView(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    lateinit var actionRequired: ClickAction

    var textButton: String? = null
        set(value) {
            binding.text = value
            field = value
        }

    var colorStateList: ColorStateList? = null
        set(value) {
            binding.tintList = value
            field = value
        }

    var state: ButtonState = ButtonState.Disabled
        set(value) {
            field = value
            // Cleared on every change, so only Enabled ends activated; Idle and Loading are
            // enabled but not activated.
            binding.button.isActivated = false
            when (value) {
                ButtonState.Disabled -> {
                    restoreText()
                    binding.button.isEnabled = false
                }
                ButtonState.Enabled -> {
                    restoreText()
                    binding.button.isEnabled = true
                    binding.button.isActivated = true
                }
                ButtonState.Loading -> {
                    // Read from the button itself, so restoreText later puts back whatever label
                    // was showing when loading began.
                    buttonText = binding.button.text.toString()
                    binding.button.text = ""
                    binding.progressBar.visibility = View.VISIBLE
                    binding.button.isEnabled = true
                }
                ButtonState.Idle -> {
                    restoreText()
                    binding.button.isEnabled = true
                }
            }
        }

    private var buttonText: String = ""

    var textColor: Int = R.color.white
        set(value) {
            binding.button.setTextColor(value)
            field = value
        }

    private fun restoreText() {
        // An empty saved label is skipped, so the current label is not overwritten with a blank
        // one.
        if (buttonText.isNotEmpty()) binding.button.text = buttonText
        binding.progressBar.visibility = View.GONE
    }

    private val binding: PrimaryButtonProgressBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_button_hc_primary, this, true)

    init {
        binding.buttonView = this
    }

    /** Puts the button back as a new one is: ready to tap, with its label. */
    fun reset() {
        state = ButtonState.Idle
    }

    // Briefly disables the button, then returns it to idle
    fun pulseDisabled() {
        state = ButtonState.Disabled
        // After 100 ms the state returns to Idle, overriding any state assigned in between.
        binding.buttonView?.postDelayed({ state = ButtonState.Idle }, 100)
    }

    sealed class ButtonState {
        object Enabled : ButtonState()
        object Disabled : ButtonState()
        object Idle : ButtonState()
        object Loading : ButtonState()
    }
}
