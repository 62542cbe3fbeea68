package com.charging.presentation.view

import app.feedback.reports.ReportListView

/**
 * The my-vehicles list: the report-list contract the presenter drives, plus detaching the list;
 * clearing it detaches it.
 */
interface VehiclesContract : ReportListView {

    fun refresh()

    override fun clearReports() = refresh()
}
