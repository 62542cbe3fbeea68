package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_reset_filter.
 */
public class ItemResetFilterBinding extends AbstractViewBinding {

    public ItemResetFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
