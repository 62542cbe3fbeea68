package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_select_payment_account.
 */
public class FragmentSelectPaymentAccountBinding extends AbstractViewBinding {

    public FragmentSelectPaymentAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
