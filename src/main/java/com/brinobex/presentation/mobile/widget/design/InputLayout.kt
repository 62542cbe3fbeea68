package com.brinobex.presentation.mobile.widget.design

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout

/**
 * A text input that shows a validation message under its field and can be marked as wrong
 * without one.
 */
class InputLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : TextInputLayout(context, attrs) {

    companion object {
        /** No validation message. */
        const val NONE = 0
    }

    private var validationMessage: CharSequence? = null

    /** Marks the field as wrong; the validation message, if any, stays shown. */
    var isError: Boolean = false
        set(value) {
            field = value
            refreshError()
        }

    fun setValidationErrorMessage(@StringRes message: Int) {
        validationMessage = if (message == NONE) null else context.getString(message)
        refreshError()
    }

    /** A message as text, or as a string resource ([NONE] for none). */
    fun setValidationErrorMessage(message: Any) {
        if (message is Int) {
            setValidationErrorMessage(message)
        } else {
            validationMessage = message.toString()
            refreshError()
        }
    }

    private var collapsedErrorColor = false
    private var defaultHintColor: ColorStateList? = null

    /** From now on the hint takes the error colour while a validation message shows. */
    fun setCollapsedErrorColor() {
        collapsedErrorColor = true
        defaultHintColor = hintTextColor
    }

    /** [setValidationErrorMessage], with the hint in the error colour if [setCollapsedErrorColor] was set. */
    fun setValidationErrorMessageColor(message: Any) {
        setValidationErrorMessage(message)
        if (collapsedErrorColor) {
            hintTextColor = if (validationMessage != null) ColorStateList.valueOf(errorCurrentTextColors) else defaultHintColor
        }
    }

    private fun refreshError() {
        val message = validationMessage ?: if (isError) " " else null
        error = message
        isErrorEnabled = message != null
    }
}
