package app.feedback.reports

import com.app.ui.view.ChargePointFeedbackSubReport
import com.brinobex.presentation.reports.ChargePointReports
import io.reactivex.Observable

/**
 * The report list of the sub-report screen ([ReportFeedbackView]): it shows a report and emits
 * what its rows validate to; as a [ChargePointFeedbackSubReport] those results become the
 * screen's states.
 */
interface ReportFeedbackContract : ChargePointFeedbackSubReport {

    fun validationResults(): Observable<ValidationResult>

    fun showReport(report: ChargePointReports)

    fun dismiss()

    override fun stateChanges(): Observable<ChargePointFeedbackSubReport.Result> = validationResults().map { result ->
        when (result) {
            is Validation.Valid.WithReport -> ChargePointFeedbackSubReport.Result.Selected.WithItem(result.reportData, result.text)
            is Validation.Valid.TextOnly -> ChargePointFeedbackSubReport.Result.Selected.TextOnly(result.text)
            is ValidationResult.Valid.SubReportValidation -> ChargePointFeedbackSubReport.Result.Selected.TextOnly(result.text)
            else -> ChargePointFeedbackSubReport.Result.Cleared
        }
    }

    override fun bind(reports: ChargePointReports) = showReport(reports)

    override fun clear() = dismiss()

    abstract class ValidationResult {
        sealed class Valid : ValidationResult() {
            /** A text report that may be sent with [text]. */
            class SubReportValidation(val text: String) : Valid()
        }
    }

    sealed class Validation : ValidationResult() {
        sealed class Valid : Validation() {
            /** A reason row ([reportData]) is chosen, with the description [text]. */
            class WithReport(val text: String, val reportData: ChargePointReports.ReportData) : Valid()

            /** A text report that may be sent with [text]. */
            class TextOnly(val text: String) : Valid()
        }

        /** A required text is empty. */
        object Invalid : Validation()
    }
}
