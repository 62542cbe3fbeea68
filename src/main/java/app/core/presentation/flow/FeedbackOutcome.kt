package app.core.presentation.flow

/**
 * How the charge point problem report ends; ChargePointFeedbackFinisher acts on it.
 */
sealed class FeedbackOutcome {
    /** Leave without a result. */
    object Ignore : FeedbackOutcome()

    /** Back to the previous screen of the flow. */
    object Back : FeedbackOutcome()

    /** The report was sent: RESULT_OK closes the detail screen too. */
    object Submitted : FeedbackOutcome()
}
