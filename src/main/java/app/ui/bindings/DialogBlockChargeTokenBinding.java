package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_block_charge_token.
 */
public class DialogBlockChargeTokenBinding extends AbstractViewBinding {

    public DialogBlockChargeTokenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
