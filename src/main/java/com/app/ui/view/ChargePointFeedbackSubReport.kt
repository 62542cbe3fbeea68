package com.app.ui.view

import com.brinobex.presentation.reports.ChargePointReports
import io.reactivex.Observable

/**
 * The sub-report screen's list: the chosen report's reasons and text, and whether what was entered
 * may be sent.
 */
interface ChargePointFeedbackSubReport {

    fun stateChanges(): Observable<Result>

    fun bind(reports: ChargePointReports)

    fun clear()

    sealed class Result {
        sealed class Selected : Result() {
            /** A reason was chosen ([item]), with the text typed so far. */
            class WithItem(val item: ChargePointReports.ReportData, val text: String) : Selected()

            /** A text report that may be sent with this text. */
            class TextOnly(val text: String) : Selected()
        }

        /** Nothing that may be sent. */
        object Cleared : Result()
    }
}
