package com.app.ui.viewmodel

/** The sub-report screen's name for the report flow's shared view model. */
typealias ChargePointFeedbackViewModel = app.account.flow.ChargePointFeedbackViewModel
