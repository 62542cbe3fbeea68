package app.core.presentation.flow

import com.brinobex.presentation.reports.ChargePointReports

/**
 * Where the charge point problem report stands; ChargePointFeedbackNavigator moves the screens
 * after it.
 */
sealed class FeedbackState {

    object Idle : FeedbackState()

    sealed class Step : FeedbackState() {
        /** A report was chosen: its sub-report screen opens with it. */
        class ReportSelected(@JvmField val chargePointReports: ChargePointReports) : Step()

        /** The report reached the backend from the sub-report screen. */
        object SubReportSelected : Step()

        /** The report reached the backend from the try-again screen. */
        object TryAgainSubmitted : Step()
    }

    object Finished : FeedbackState()

    sealed class Submission : FeedbackState() {
        /** The backend failed the first submission. */
        object TryAgain : Submission()

        /** A submission failed again on the try-again screen: nothing moves. */
        object NoOp : Submission()
    }
}
