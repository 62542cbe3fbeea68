package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_download_firmware.
 */
public class FragmentDownloadFirmwareBinding extends AbstractViewBinding {

    public FragmentDownloadFirmwareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
