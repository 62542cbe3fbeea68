/*
 * Finds the name input layout and the next button; setViewModel binds the layout's inner EditText
 * to the model's name through FragmentLoginBinding.bindTwoWay, which fills the field from the
 * model once and then copies each edit back.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.design.ActionButton;
import com.brinobex.presentation.mobile.widget.design.InputLayout;

import app.account.flow.ConnectionViewModel;

/**
 * Binding of fragment_enter_name, the sign-up's name step: the field is two-way bound to the new
 * account's name.
 */
public class FragmentEnterNameBinding extends AbstractViewBinding {

    public final InputLayout nameLayout;

    public final ActionButton next;

    public FragmentEnterNameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.nameLayout = root.findViewById(R.id.name_layout);
        this.next = root.findViewById(R.id.next);
    }

    public void setViewModel(ConnectionViewModel viewModel) {
        // A name already in the model, when not null, replaces the field's text once here, and
        // every later edit is written back to the model.
        FragmentLoginBinding.bindTwoWay(nameLayout.getEditText(), viewModel.getName());
    }
}
