/*
 * Exposes no views of its own; the constructor only hands the root to AbstractViewBinding with
 * zero as the last argument.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_add_charge_card.
 */
public class FragmentAddChargeCardBinding extends AbstractViewBinding {

    public FragmentAddChargeCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
