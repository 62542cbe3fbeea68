/*
 * setViewModel is overridden with an empty body and no super call, so this class never stores or
 * observes the legal view model.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.account.flow.viewmodel.LegalViewModel;

/**
 * Binding of fragment_add_account_legal; the fragment wires its views itself.
 */
public class FragmentAddAccountLegalBinding extends AddAccountLegalBinding {

    public FragmentAddAccountLegalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public void setViewModel(LegalViewModel viewModel) {
    }
}
