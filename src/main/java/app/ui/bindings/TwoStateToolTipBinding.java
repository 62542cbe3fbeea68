package app.ui.bindings;

import android.view.View;

import app.ui.items.TwoStateToolTipItem;

/**
 * Base of the binding of item_two_state_tool_tip: shows its TwoStateToolTipItem.
 * Subclasses store it and schedule a rebind.
 */
public abstract class TwoStateToolTipBinding extends AbstractViewBinding {

    // variables
    public TwoStateToolTipItem item;

    public TwoStateToolTipBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(TwoStateToolTipItem item);
}
