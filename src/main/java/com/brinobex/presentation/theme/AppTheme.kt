package com.brinobex.presentation.theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * Reads colours from the theme of a context.
 */
open class AppTheme(val context: Context) {

    /**
     * The colour that the theme gives the attribute, whether a colour or a colour resource.
     */
    @ColorInt
    fun colorFor(@AttrRes attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
