package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_enter_name.
 */
public class FragmentEnterNameBinding extends AbstractViewBinding {

    public FragmentEnterNameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
