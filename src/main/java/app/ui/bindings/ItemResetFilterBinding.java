package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_reset_filter, the layout's generated name for ChargeSummaryBinding.
 */
public class ItemResetFilterBinding extends ChargeSummaryBinding {

    public ItemResetFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
