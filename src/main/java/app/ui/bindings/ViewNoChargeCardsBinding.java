package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of view_no_charge_cards: a header (no cards yet) and the register action.
 */
public class ViewNoChargeCardsBinding extends HeaderContainerBinding {

    public ViewNoChargeCardsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, new HeaderBinding(root.findViewById(R.id.no_charge_cards_header)),
                (TextView) root.findViewById(R.id.header_title));
        this.registerChargeCard = new ItemRegisterChargeCardBinding(bindingComponent, root.findViewById(R.id.no_charge_cards_register));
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
