package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_filters.
 */
public class FragmentFiltersBinding extends AbstractViewBinding {

    public FragmentFiltersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
