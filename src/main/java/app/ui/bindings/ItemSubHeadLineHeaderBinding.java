/*
 * Binds the sub head line header row; it looks up no views of its own and declares zero local
 * fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_sub_head_line_header.
 */
public class ItemSubHeadLineHeaderBinding extends AbstractViewBinding {

    public ItemSubHeadLineHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
