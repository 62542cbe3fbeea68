package app.chargepoint.section;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import app.chargepoint.reports.ReportModel;
import app.feedback.reports.ChargePointScreen;
import app.repository.StatusRepository;
import app.ui.bindings.BarcodeHelper;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.BarcodeCaptureActivity;
import com.brinobex.presentation.mobile.camera.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.SingleSubject;

import kotlin.Unit;

/**
 * The barcode capture screen as its presenter sees it: the back camera through a barcode detector
 * in the screen's preview, each barcode it reads (on the main thread), the loading indicator until
 * the camera's first frame, and the barcode read handed back to the caller (RESULT_OK, its raw
 * value in EXTRA_BARCODE).
 */
public final class BarcodeCaptureView implements ChargePointScreen, Detector.Processor<Barcode> {

    public static final String EXTRA_BARCODE = "Barcode";

    public final BarcodeCaptureActivity activity;
    public final BarcodeHelper helper;
    public final StatusRepository statusRepository;
    private final PublishRelay<Barcode> barcodes = PublishRelay.create();
    private final SingleSubject<Unit> shown = SingleSubject.create();
    private CameraSource cameraSource;

    public BarcodeCaptureView(BarcodeCaptureActivity activity, BarcodeHelper helper, StatusRepository statusRepository) {
        this.activity = activity;
        this.helper = helper;
        this.statusRepository = statusRepository;
    }

    @Override
    public ReportModel getReportModel() {
        return new ReportModel(activity.getText(R.string.barcode_capture_rationale_title), activity.getText(R.string.barcode_capture_rationale));
    }

    @Override
    public Observable<Barcode> getBarcodeDetected() {
        return barcodes.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The camera is allowed: the detector and the camera source are built once (our CameraSource
     * has no focus or torch setting, so the flags choose nothing more).
     */
    @Override
    public void setFlags(boolean autoFocus, boolean useFlash) {
        if (cameraSource == null) {
            BarcodeDetector detector = new BarcodeDetector.Builder(activity).setBarcodeFormats(Barcode.ALL_FORMATS).build();
            detector.setProcessor(this);
            cameraSource = new CameraSource(detector, 15f);
        }
    }

    @Override
    public void clearSelection() {
        helper.preview.stop();
    }

    /** Succeeds once the screen has been shown. */
    @Override
    public Single<Unit> observeRefresh() {
        return shown.hide();
    }

    @Override
    public void showReport(Barcode barcode) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_BARCODE, barcode.rawValue));
        activity.finish();
    }

    /** Starts the camera (once allowed) with the loading indicator until its first frame. */
    @Override
    public void showLoading() {
        shown.onSuccess(Unit.INSTANCE);
        if (cameraSource != null) {
            helper.loading.setVisibility(View.VISIBLE);
            helper.message.setText(R.string.barcode_capture_explanation);
            helper.preview.start(cameraSource, helper.overlay);
        }
    }

    @Override
    public void hideLoading() {
        helper.loading.setVisibility(View.GONE);
        helper.message.setText(R.string.barcode_capture_camera_needed);
    }

    @Override
    public void dismiss() {
        helper.preview.release();
    }

    @Override
    public void receiveDetections(Detector.Detections<Barcode> detections) {
        helper.loading.post(() -> helper.loading.setVisibility(View.GONE));
        SparseArray<Barcode> items = detections.getDetectedItems();
        if (items.size() > 0) {
            barcodes.accept(items.valueAt(0));
        }
    }

    @Override
    public void release() {
    }
}
