package com.charging.presentation.mobile.viewmodel

/** The report list's text input row. */
typealias InputTextItem = app.ui.items.InputTextItem

/** The report list's reason row. */
typealias RadioButtonItem = app.ui.items.RadioButtonItem2
