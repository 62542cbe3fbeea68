package app.feedback.reports;

import app.chargepoint.reports.ReportModel;
import app.ui.barcode.DisplayBarcode;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * Screen contract that emits barcode selections and refresh requests, and shows a chosen report or
 * a loading state.
 */
public interface ChargePointScreen extends BaseView2 {
    ReportModel getReportModel();

    Observable<DisplayBarcode> observeSelection();

    void setFlags(boolean z, boolean z2);

    void clearSelection();

    io.reactivex.Single<Unit> observeRefresh();

    void showReport(DisplayBarcode displayBarcode);

    void showLoading();

    void hideLoading();

    void dismiss();
}
