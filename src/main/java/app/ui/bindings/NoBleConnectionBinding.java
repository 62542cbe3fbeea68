package app.ui.bindings;

import android.view.View;

import app.ui.items.NoBleConnectionItem;

/**
 * The no-Bluetooth-connection row (item_hc_no_ble_connection); its text is in the layout.
 */
public abstract class NoBleConnectionBinding extends AbstractViewBinding {

    public NoBleConnectionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public void setViewModel(NoBleConnectionItem viewModel) {
    }
}
