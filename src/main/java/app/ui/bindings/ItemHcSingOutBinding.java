package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_hc_sing_out.
 */
public class ItemHcSingOutBinding extends AbstractViewBinding {

    public ItemHcSingOutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
