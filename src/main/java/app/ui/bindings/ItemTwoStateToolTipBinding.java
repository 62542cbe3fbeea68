/*
 * Binds the two-state tooltip row with zero local fields. setItem only stores the item in the
 * inherited item field and does not update any view itself.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.items.TwoStateToolTipItem;

/**
 * Binding of item_two_state_tool_tip.
 */
public class ItemTwoStateToolTipBinding extends TwoStateToolTipBinding {

    public ItemTwoStateToolTipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public void setItem(TwoStateToolTipItem item) {
        this.item = item;
    }
}
