package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_hc_info_label.
 */
public class ItemHcInfoLabelBinding extends AbstractViewBinding {

    public ItemHcInfoLabelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
