package com.app.ui.theme

import android.content.Context
import com.brinobex.presentation.theme.AppTheme

/** The theme of the given context, as the search field's colours read it. */
class ContextTheme(context: Context) : AppTheme(context)
