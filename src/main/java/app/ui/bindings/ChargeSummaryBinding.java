package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.items.ResetFilterItem;

/**
 * Binding of a reset filter row: a tap on it resets through its ResetFilterItem.
 */
public class ChargeSummaryBinding extends AbstractViewBinding {
    public ResetFilterItem item;

    public ChargeSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public void setItem(ResetFilterItem item) {
        this.item = item;
        getRoot().setOnClickListener(v -> item.perform());
    }
}
