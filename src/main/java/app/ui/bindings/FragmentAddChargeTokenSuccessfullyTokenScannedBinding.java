package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_add_charge_token_successfully_token_scanned.
 */
public class FragmentAddChargeTokenSuccessfullyTokenScannedBinding extends AbstractViewBinding {

    public FragmentAddChargeTokenSuccessfullyTokenScannedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
