package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_two_state_tool_tip.
 */
public class ItemTwoStateToolTipBinding extends AbstractViewBinding {

    public ItemTwoStateToolTipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
