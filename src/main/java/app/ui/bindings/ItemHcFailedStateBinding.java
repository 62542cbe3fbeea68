package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_hc_failed_state.
 */
public class ItemHcFailedStateBinding extends AbstractViewBinding {

    public ItemHcFailedStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
