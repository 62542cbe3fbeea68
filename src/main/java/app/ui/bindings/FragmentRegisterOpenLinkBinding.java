/*
 * Wraps the register-open-link layout root in the shared base binding with zero observed fields,
 * and adds no views.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_register_open_link.
 */
public class FragmentRegisterOpenLinkBinding extends AbstractViewBinding {

    public FragmentRegisterOpenLinkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
