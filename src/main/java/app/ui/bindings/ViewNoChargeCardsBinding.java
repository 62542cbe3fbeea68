/*
 * Builds a header binding over the no_charge_cards_header view and passes it, with the header
 * title, to HeaderContainerBinding, then fills registerChargeCard with a binding over the register
 * view.
 */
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
        // It is set after super returns, so the base constructor sees it unset.
        this.registerChargeCard = new ItemRegisterChargeCardBinding(bindingComponent, root.findViewById(R.id.no_charge_cards_register));
    }
}
