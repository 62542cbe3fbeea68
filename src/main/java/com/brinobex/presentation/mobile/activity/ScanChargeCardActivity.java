/*
 * Wires the scan screen to a ScanViewModel taken from the app component. The view model's error
 * text, scanned cards, messages and state drive the screen, and the camera starts only when that
 * state turns LOADING. The camera permission, whether already held or asked for, is passed to the
 * view model through PermissionCheckedFunction. Each barcode the detector reads goes back to the
 * view model. The add-card screen's result then decides whether this screen finishes or scanning
 * resumes.
 */
package com.brinobex.presentation.mobile.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.camera.CameraSource;
import com.brinobex.presentation.mobile.widget.CameraSourcePreview;
import com.brinobex.presentation.mobile.widget.GraphicOverlay;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import app.account.flow.ScanViewModel;
import app.account.flow.ScreenContract;
import app.barcode.overlay.BarcodeProcessor;
import app.core.application.BaseApp;
import app.ext.SubscribeBy;
import app.flow.handlers.BaseThemedActivity;
import app.flow.handlers.CardScanResultFunction;
import app.flow.handlers.CardScannedObserver;
import app.flow.handlers.PermissionCheckedFunction;
import app.flow.handlers.ScanCloseClickListener;
import app.ui.items.StatefulViewModel;

/**
 * Scans a new charge card's barcode with the camera (or lets the user type its number) and hands
 * the number to AddChargeCardActivity (9002); opened from the charge card list without a request
 * code, it closes once the card is added.
 */
public class ScanChargeCardActivity extends BaseThemedActivity {

    /**
     * Request code of the camera permission dialog; onRequestPermissionsResult acts only on
     * answers carrying this code.
     */
    static final int CAMERA_PERMISSION = 3;
    public static final int ADD_CARD = 9002;

    public BarcodeProcessor barcodeProcessor;
    /**
     * Set in onCreate before any observer is attached; getScreen hands it out as a ScreenContract.
     */
    private ScanViewModel screen;
    private CameraSourcePreview preview;

    public static ScreenContract getScreen(final ScanChargeCardActivity activity) {
        return activity.screen;
    }

    /** The activation reminder alarm this scan was opened from (0 when none). */
    public int alarmRequestCode() {
        // The extra is absent when the screen is opened from the card list, so this returns 0, and
        // that 0 is passed on unchanged to the add-card screen.
        return getIntent().getIntExtra("extra_request_code", 0);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_charge_card);
        // Must be assigned before the observers below, which all read it.
        screen = ((BaseApp) getApplication()).appComponent.scanViewModel();
        preview = findViewById(R.id.camera_preview);
        final Toolbar toolbar = findViewById(R.id.scan_card_app_bar);
        toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
        toolbar.setNavigationOnClickListener(new ScanCloseClickListener(this));
        final TextView message = findViewById(R.id.scan_card_message);
        screen.getErrorMessage().observe(this, text -> {
            message.setText(text);
            // A null text hides the message line instead of showing it empty.
            message.setVisibility(text == null ? View.GONE : View.VISIBLE);
        });
        screen.cardScanned.observe(this, new CardScannedObserver<>(this));
        disposables.add(SubscribeBy.observable(screen.messages, new CardScanResultFunction(this), null, null));
        screen.getState().observe(this, state -> {
            // Other states leave the camera untouched, so nothing opens the camera before the view
            // model reports LOADING.
            if (StatefulViewModel.States.LOADING.equals(state)) startCamera();
        });
        findViewById(R.id.scan_card_enter_number).setOnClickListener(v ->
            startActivityForResult(new Intent(this, AddChargeCardActivity.class).putExtra("extra_request_code", alarmRequestCode()), ADD_CARD));
        // The view model is started before it hears about the permission, on both the granted and
        // the requested path.
        screen.onStart();
        final boolean granted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            // Permission already held: no dialog is shown and the view model is told at once.
            new PermissionCheckedFunction(screen).invoke(true);
        } else {
            // The answer arrives asynchronously in onRequestPermissionsResult with
            // CAMERA_PERMISSION as its request code.
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, CAMERA_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION) {
            // An empty grantResults array, as when the dialog is interrupted, counts as denied.
            new PermissionCheckedFunction(screen).invoke(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    /** The back camera through the barcode detector; what it reads goes to the screen. */
    private void startCamera() {
        final BarcodeDetector detector = new BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.ALL_FORMATS).build();
        // The callback is a Kotlin function type, so it must return Unit.INSTANCE after passing
        // the value on.
        barcodeProcessor = new BarcodeProcessor(value -> {
            screen.onBarcode(value);
            return kotlin.Unit.INSTANCE;
        });
        detector.setProcessor(barcodeProcessor);
        // At 15 frames per second the frame processor waits 1000 / 15 = 66 ms between frames.
        preview.start(new CameraSource(detector, 15f), (GraphicOverlay) findViewById(R.id.camera_overlay));
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A card added (RESULT_OK) passes OK on to whoever opened the scan and closes it; any
        // other result under ADD_CARD re-enables the processor, provided the camera has started.
        if (requestCode == ADD_CARD && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == ADD_CARD && barcodeProcessor != null) {
            // Back from the add screen without a card: scanning goes on.
            barcodeProcessor.enabled = true;
        }
    }

    @Override
    public void onDestroy() {
        // The preview and its camera are released before the activity's own teardown.
        preview.release();
        super.onDestroy();
    }
}
