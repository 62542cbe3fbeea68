package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_add_account_intro.
 */
public class FragmentAddAccountIntroBinding extends AbstractViewBinding {

    public FragmentAddAccountIntroBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
