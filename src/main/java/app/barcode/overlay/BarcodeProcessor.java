package app.barcode.overlay;

import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the value of the first barcode in each processed frame on while it is enabled; the scan
 * screen turns it off once it has accepted a card.
 */
public final class BarcodeProcessor implements Detector.Processor<Barcode> {

    public volatile boolean enabled = true;
    private final Function1<String, Unit> onBarcode;

    public BarcodeProcessor(final Function1<String, Unit> onBarcode) {
        this.onBarcode = onBarcode;
    }

    @Override
    public void receiveDetections(final Detector.Detections<Barcode> detections) {
        final SparseArray<Barcode> items = detections.getDetectedItems();
        if (enabled && items.size() > 0) {
            onBarcode.invoke(items.valueAt(0).rawValue);
        }
    }

    @Override
    public void release() {
        enabled = false;
    }
}
