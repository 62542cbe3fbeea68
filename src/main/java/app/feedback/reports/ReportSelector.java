/*
 * Rx consumer that applies a chosen report to the feedback form's radio list. It finds the first
 * radio row in the view's items whose report data equals the chosen data, marks that row selected
 * and clears the previous selection. It then records the row as the view's selected item and emits
 * a WithReport validation that pairs the current description with that data.
 */
package app.feedback.reports;

import com.brinobex.presentation.reports.ChargePointReports;

import java.util.Iterator;

import app.charge.spacing.RowItem;
import app.ui.items.RadioButtonItem2;

public final class ReportSelector<T> implements io.reactivex.functions.Consumer {
    public final ReportFeedbackView view;

    public ReportSelector(ReportFeedbackView reportFeedbackView) {
        this.view = reportFeedbackView;
    }

    @Override
    public void accept(Object obj) {
        ChargePointReports.ReportData reportData = (ChargePointReports.ReportData) obj;
        // Find the radio row that holds the chosen report
        Iterator<RowItem> iterator = this.view.items.iterator();
        Object found = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            RowItem rowItem = (RowItem) next;
            if ((rowItem instanceof RadioButtonItem2) && kotlin.jvm.internal.Intrinsics.areEqual(((RadioButtonItem2) rowItem).reportData, reportData)) {
                found = next;
                break;
            }
        }
        RadioButtonItem2 radioButtonItem = (RadioButtonItem2) (found instanceof RadioButtonItem2 ? found : null);
        // A report with no matching row is ignored: the selection stays the same and no validation
        // is emitted.
        if (radioButtonItem == null) {
            return;
        }
        radioButtonItem.selected = true;
        radioButtonItem.notifyPropertyChanged(31);
        RadioButtonItem2 previous = this.view.selectedItem;
        // The identity check keeps a repeat pick of the same row from unselecting it right after
        // it was marked selected.
        if (previous != null && previous != radioButtonItem) {
            previous.selected = false;
            previous.notifyPropertyChanged(31);
        }
        ReportFeedbackView reportFeedbackView = this.view;
        reportFeedbackView.selectedItem = radioButtonItem;
        reportFeedbackView.validationRelay.accept(new ReportFeedbackContract.Validation.Valid.WithReport(reportFeedbackView.description, radioButtonItem.reportData));
    }
}
