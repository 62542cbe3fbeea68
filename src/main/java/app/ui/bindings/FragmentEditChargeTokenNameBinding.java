package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_edit_charge_token_name.
 */
public class FragmentEditChargeTokenNameBinding extends AbstractViewBinding {

    public FragmentEditChargeTokenNameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
