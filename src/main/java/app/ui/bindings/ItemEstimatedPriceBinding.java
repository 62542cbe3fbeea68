/*
 * Wraps the estimated price row root in the shared base binding with zero observed fields, and
 * adds no views.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_estimated_price.
 */
public class ItemEstimatedPriceBinding extends AbstractViewBinding {

    public ItemEstimatedPriceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
