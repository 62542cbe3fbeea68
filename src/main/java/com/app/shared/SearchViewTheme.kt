package com.app.shared

import androidx.appcompat.widget.SearchView
import com.brinobex.presentation.theme.AppTheme
import app.ext.applyTheme as applyAppTheme

/** Colours a search field's text by the given theme, as the app's extension does. */
fun SearchView.applyTheme(theme: AppTheme) = applyAppTheme(theme)
