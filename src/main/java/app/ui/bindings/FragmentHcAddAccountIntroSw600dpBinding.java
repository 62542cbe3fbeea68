package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_hc_add_account_intro on wide screens (sw600dp): the same views and the same
 * create-account action as the default layout.
 */
public class FragmentHcAddAccountIntroSw600dpBinding extends FragmentHcAddAccountIntroBinding {

    public FragmentHcAddAccountIntroSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
