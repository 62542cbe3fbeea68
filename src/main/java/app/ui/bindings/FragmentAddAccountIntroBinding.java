/*
 * Wires the create-account button inherited from AddAccountIntroBinding to the shared view model
 * once setViewModel runs; before that this class sets no click listener.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.account.flow.viewmodel.ConnectionSharedViewModel;

/**
 * Binding of fragment_add_account_intro: "create account" runs the view model's action.
 */
public class FragmentAddAccountIntroBinding extends AddAccountIntroBinding {

    public FragmentAddAccountIntroBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public void setViewModel(ConnectionSharedViewModel viewModel) {
        // The action is fetched from the model on each click, not once at bind time.
        createAccount.setOnClickListener(v -> viewModel.getCreateAccountAction().execute());
    }
}
