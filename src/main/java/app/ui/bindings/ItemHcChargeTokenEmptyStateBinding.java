/*
 * Binds the empty charge-card row by passing its button and text to PrimaryButtonBinding2, and
 * fixes the button label to add-card.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

import app.ui.items.EmptyChargeTokenItem;

/**
 * Binding of item_hc_charge_token_empty_state: the no-cards text and its button.
 */
public class ItemHcChargeTokenEmptyStateBinding extends PrimaryButtonBinding2 {

    public ItemHcChargeTokenEmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.button), root.findViewById(R.id.text_view12));
        // The label is set once in the constructor from the string resource.
        button.setTextButton(root.getContext().getString(R.string.hc_add_card));
    }

    /**
     * Deliberately binds nothing from the model, so the button keeps the label set in the
     * constructor.
     */
    @Override
    public void setButtonModel(EmptyChargeTokenItem buttonModel) {
    }
}
