package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.mobile.presentation.flow.reenter.ReEnterEmailViewModel;

/**
 * Binding of fragment_re_enter_email: the field is two-way bound to the view model's new email.
 */
public class FragmentReEnterEmailBinding extends ReEnterEmailFragmentBinding {

    public FragmentReEnterEmailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public void setViewModel(ReEnterEmailViewModel viewModel) {
        this.mViewModel = viewModel;
        FragmentLoginBinding.bindTwoWay(emailLayout.getEditText(), viewModel.getNewEmail());
    }
}
