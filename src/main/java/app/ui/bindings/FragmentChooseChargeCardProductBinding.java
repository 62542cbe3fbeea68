package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_choose_charge_card_product.
 */
public class FragmentChooseChargeCardProductBinding extends AbstractViewBinding {

    public FragmentChooseChargeCardProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
