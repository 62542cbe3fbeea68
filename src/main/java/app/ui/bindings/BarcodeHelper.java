package app.ui.bindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.CameraSourcePreview;
import com.brinobex.presentation.mobile.widget.GraphicOverlay;

/**
 * The views of activity_barcode_capture that the barcode screen drives: the camera preview and its
 * overlay, the loading indicator and the message under the preview.
 */
public abstract class BarcodeHelper extends AbstractViewBinding {

    public final Toolbar toolbar;
    public final CameraSourcePreview preview;
    public final GraphicOverlay overlay;
    public final ProgressBar loading;
    public final TextView message;

    public BarcodeHelper(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.app_bar);
        this.preview = root.findViewById(R.id.camera_preview);
        this.overlay = root.findViewById(R.id.camera_overlay);
        this.loading = root.findViewById(R.id.barcode_loading);
        this.message = root.findViewById(R.id.barcode_message);
    }
}
