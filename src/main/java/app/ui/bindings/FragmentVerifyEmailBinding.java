package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_verify_email.
 */
public class FragmentVerifyEmailBinding extends AbstractViewBinding {

    public FragmentVerifyEmailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
