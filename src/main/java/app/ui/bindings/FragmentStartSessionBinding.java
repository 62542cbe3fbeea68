/*
 * Wraps the start-session layout root in the shared base binding with zero observed fields, and
 * adds no views.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_start_session.
 */
public class FragmentStartSessionBinding extends AbstractViewBinding {

    public FragmentStartSessionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
