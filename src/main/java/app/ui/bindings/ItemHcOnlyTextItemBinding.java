/*
 * Binds the text-only row by finding its txt_title view in the root and passing it to
 * OnlyTextBinding, which keeps it as txtTitle.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of item_hc_only_text_item: a text-only row.
 */
public class ItemHcOnlyTextItemBinding extends OnlyTextBinding {

    public ItemHcOnlyTextItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.txt_title));
    }
}
