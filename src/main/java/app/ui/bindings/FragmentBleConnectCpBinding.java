/*
 * Adds nothing to BleConnectCpBinding; its two-argument constructor passes the component and root
 * straight through.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_ble_connect_cp.
 */
public class FragmentBleConnectCpBinding extends BleConnectCpBinding {

    public FragmentBleConnectCpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
