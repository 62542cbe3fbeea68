package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_add_credit_card_details.
 */
public class FragmentAddCreditCardDetailsBinding extends AbstractViewBinding {

    public FragmentAddCreditCardDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
