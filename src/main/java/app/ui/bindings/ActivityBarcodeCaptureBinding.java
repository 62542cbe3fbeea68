package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_barcode_capture.
 */
public class ActivityBarcodeCaptureBinding extends AbstractViewBinding {

    public ActivityBarcodeCaptureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
