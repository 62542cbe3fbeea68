package com.app.ui.viewmodel

/** The company code screen's view model under the name its Kotlin users import. */
typealias CompanyCodeViewModel = app.account.flow.CompanyCodeViewModel
