package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_re_enter_email.
 */
public class FragmentReEnterEmailBinding extends AbstractViewBinding {

    public FragmentReEnterEmailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
