/*
 * Binds the head line header row, which has no views or variables of its own and zero local
 * fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_head_line_header.
 */
public class ItemHeadLineHeaderBinding extends AbstractViewBinding {

    public ItemHeadLineHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
