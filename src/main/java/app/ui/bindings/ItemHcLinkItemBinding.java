/*
 * Binds the link row by finding its txt_title view in the root and handing it, with the root, to
 * HcLinkItemBinding.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of item_hc_link_item: a link row.
 */
public class ItemHcLinkItemBinding extends HcLinkItemBinding {

    public ItemHcLinkItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.txt_title));
    }
}
