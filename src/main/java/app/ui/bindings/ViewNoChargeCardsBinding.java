package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_no_charge_cards.
 */
public class ViewNoChargeCardsBinding extends AbstractViewBinding {

    public ViewNoChargeCardsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
