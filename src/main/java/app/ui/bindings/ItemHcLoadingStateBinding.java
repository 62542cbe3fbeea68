/*
 * Binds the loading-state row by passing the binding component and root view unchanged to
 * HcLoadingStateItemBinding.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_hc_loading_state.
 */
public class ItemHcLoadingStateBinding extends HcLoadingStateItemBinding {

    public ItemHcLoadingStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
