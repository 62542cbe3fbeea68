package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_hc_add_account_intro.
 */
public class FragmentHcAddAccountIntroBinding extends AbstractViewBinding {

    public FragmentHcAddAccountIntroBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
