package shared.app.util.databinding;

import android.view.View;

import app.ui.bindings.BarcodeHelper;

/**
 * Binding of activity_barcode_capture as BarcodeCaptureActivity reads it: the app bar's toolbar
 * (id app_bar) beside the camera views.
 */
public class BarcodeCaptureBinding extends BarcodeHelper {

    public final ChargePointBinding.AppBar appBar;

    public BarcodeCaptureBinding(final Object bindingComponent, final View root) {
        super(bindingComponent, root);
        this.appBar = new ChargePointBinding.AppBar(toolbar);
    }
}
