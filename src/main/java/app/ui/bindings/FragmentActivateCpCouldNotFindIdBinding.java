/*
 * Adds no views or behaviour of its own: the constructor only hands the binding component and the
 * inflated root view to the core binding it extends.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_activate_cp_could_not_find_id.
 */
public class FragmentActivateCpCouldNotFindIdBinding extends app.core.ui.databinding.FragmentActivateCpCouldNotFindIdBinding {

    public FragmentActivateCpCouldNotFindIdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
