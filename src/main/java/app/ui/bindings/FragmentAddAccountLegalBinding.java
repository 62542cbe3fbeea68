package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_add_account_legal.
 */
public class FragmentAddAccountLegalBinding extends AbstractViewBinding {

    public FragmentAddAccountLegalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
