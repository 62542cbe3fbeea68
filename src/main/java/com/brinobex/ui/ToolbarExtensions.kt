package com.brinobex.ui

import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.setMarginTopOnTopBar as marginTopOnTopBar
import app.ext.setNavigationIconColor as navigationIconColor

/** The app's top-bar helpers (app.ext) as the home-charging screens import them. */
fun Toolbar.setMarginTopOnTopBar(view: ConstraintLayout) = marginTopOnTopBar(view)

fun Toolbar.setNavigationIconColor(@ColorInt color: Int): Unit? = navigationIconColor(color)
