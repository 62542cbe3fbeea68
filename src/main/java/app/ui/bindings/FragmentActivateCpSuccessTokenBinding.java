/*
 * Adds no views or behaviour of its own: the constructor only hands the binding component and the
 * inflated root view to the core binding it extends.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_activate_cp_success_token.
 */
public class FragmentActivateCpSuccessTokenBinding extends app.core.ui.databinding.FragmentActivateCpSuccessTokenBinding {

    public FragmentActivateCpSuccessTokenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
