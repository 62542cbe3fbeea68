package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_add_charge_token_steps.
 */
public class FragmentAddChargeTokenStepsBinding extends AbstractViewBinding {

    public FragmentAddChargeTokenStepsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
