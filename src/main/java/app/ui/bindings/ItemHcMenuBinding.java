/*
 * Binds a More menu row by finding its txt_title text and icon in the root and handing both, with
 * the root, to HcMoreMenuItemBinding.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of item_hc_menu: a More menu row.
 */
public class ItemHcMenuBinding extends HcMoreMenuItemBinding {

    public ItemHcMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.txt_title), root.findViewById(R.id.icon));
    }
}
