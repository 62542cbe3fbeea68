package com.charging.presentation.mobile.list

import app.charge.spacing.RowItem

/** A row of a list: the item its holder binds. */
typealias ItemViewModel = RowItem
