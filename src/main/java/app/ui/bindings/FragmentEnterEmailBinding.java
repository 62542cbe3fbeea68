package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_enter_email.
 */
public class FragmentEnterEmailBinding extends AbstractViewBinding {

    public FragmentEnterEmailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
