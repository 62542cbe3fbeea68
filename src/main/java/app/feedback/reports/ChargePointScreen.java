/*
 * Barcode screen contract: detected barcodes arrive as a stream, and camera behaviour is set
 * through the autofocus and flash flags. The presenter drives loading, showing a report, clearing
 * the selection and dismissal.
 */
package app.feedback.reports;

import app.chargepoint.reports.ReportModel;
import com.google.android.gms.vision.barcode.Barcode;

import io.reactivex.Observable;

import kotlin.Unit;

public interface ChargePointScreen extends BaseView2 {
    ReportModel getReportModel();

    Observable<Barcode> getBarcodeDetected();

    void setFlags(boolean autoFocus, boolean useFlash);

    void clearSelection();

    io.reactivex.Single<Unit> observeRefresh();

    void showReport(Barcode barcode);

    void showLoading();

    void hideLoading();

    void dismiss();
}
