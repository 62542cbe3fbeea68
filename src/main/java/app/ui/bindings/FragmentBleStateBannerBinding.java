package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_ble_state_banner.
 */
public class FragmentBleStateBannerBinding extends AbstractViewBinding {

    public FragmentBleStateBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
