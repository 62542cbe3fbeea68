package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_filter_power.
 */
public class ItemFilterPowerBinding extends AbstractViewBinding {

    public ItemFilterPowerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
