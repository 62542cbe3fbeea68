/*
 * Binds activity_barcode_capture by passing the root view and binding component straight to the
 * shared barcode capture binding.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_barcode_capture.
 */
public class ActivityBarcodeCaptureBinding extends shared.app.util.databinding.BarcodeCaptureBinding {

    public ActivityBarcodeCaptureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
