package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_add_charge_token_failed_token_scanned.
 */
public class FragmentAddChargeTokenFailedTokenScannedBinding extends AbstractViewBinding {

    public FragmentAddChargeTokenFailedTokenScannedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
