package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_add_bank_account_details.
 */
public class FragmentAddBankAccountDetailsBinding extends AbstractViewBinding {

    public FragmentAddBankAccountDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
