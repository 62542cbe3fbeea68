package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_add_billing.
 */
public class FragmentAddBillingBinding extends AbstractViewBinding {

    public FragmentAddBillingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
