package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_create_password.
 */
public class FragmentCreatePasswordBinding extends AbstractViewBinding {

    public FragmentCreatePasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
