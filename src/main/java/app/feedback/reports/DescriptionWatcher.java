/*
 * Rx consumer for description text on a text-only report. Each string is stored on the view and
 * then checked against the report's mustHaveDescription flag. The result goes to the view's
 * validation relay as either TextOnly carrying the text or Invalid.
 */
package app.feedback.reports;

import com.brinobex.presentation.reports.ChargePointReports;

public final class DescriptionWatcher<T> implements io.reactivex.functions.Consumer {
    public final ReportFeedbackView view;
    public final ChargePointReports.JustText justText;

    public DescriptionWatcher(ReportFeedbackView reportFeedbackView, ChargePointReports.JustText justText) {
        this.view = reportFeedbackView;
        this.justText = justText;
    }

    @Override
    public void accept(Object obj) {
        String str = (String) obj;
        ReportFeedbackView reportFeedbackView = this.view;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "it");
        reportFeedbackView.description = str;
        // An empty description is only invalid when the report requires one
        if (!this.justText.getMustHaveDescription() || this.view.description.length() != 0) {
            ReportFeedbackView reportFeedbackView2 = this.view;
            reportFeedbackView2.validationRelay.accept(new ReportFeedbackContract.Validation.Valid.TextOnly(reportFeedbackView2.description));
        } else {
            // Example: with mustHaveDescription true, "" emits Invalid and "a" emits
            // TextOnly("a"). With the flag false, "" also emits TextOnly("").
            this.view.validationRelay.accept(ReportFeedbackContract.Validation.Invalid.INSTANCE);
        }
    }
}
