package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_update_ready.
 */
public class FragmentUpdateReadyBinding extends AbstractViewBinding {

    public FragmentUpdateReadyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
