/*
 * Rx consumer for description text on a report whose options are radio choices. Each string is
 * stored on the view. If a radio item is selected and carries report data, a WithReport validation
 * that pairs the text with that data is pushed to the view's validation relay.
 */
package app.feedback.reports;

import com.brinobex.presentation.reports.ChargePointReports;

import app.ui.items.RadioButtonItem2;

public final class DescriptionHandler<T> implements io.reactivex.functions.Consumer {
    public final ReportFeedbackView view;

    public DescriptionHandler(ReportFeedbackView reportFeedbackView) {
        this.view = reportFeedbackView;
    }

    @Override
    public void accept(Object obj) {
        String str = (String) obj;
        ReportFeedbackView reportFeedbackView = this.view;
        // A null string throws here, before the description field is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "it");
        reportFeedbackView.description = str;
        reportFeedbackView = this.view;
        RadioButtonItem2 radioButtonItem = reportFeedbackView.selectedItem;
        // With no selection, typing emits no validation at all, so the relay keeps its last value.
        if (radioButtonItem != null) {
            ChargePointReports.ReportData reportData = radioButtonItem.reportData;
            if (reportData != null) {
                reportFeedbackView.validationRelay.accept(new ReportFeedbackContract.Validation.Valid.WithReport(reportFeedbackView.description, reportData));
            }
        }
    }
}
