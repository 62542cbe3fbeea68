/*
 * Adds nothing to BlePairingCpBinding; its two-argument constructor passes the component and root
 * straight through.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_ble_pairing_cp.
 */
public class FragmentBlePairingCpBinding extends BlePairingCpBinding {

    public FragmentBlePairingCpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
