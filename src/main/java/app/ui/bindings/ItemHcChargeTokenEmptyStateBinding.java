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
        button.setTextButton(root.getContext().getString(R.string.hc_add_card));
    }

    @Override
    public void setButtonModel(EmptyChargeTokenItem buttonModel) {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
