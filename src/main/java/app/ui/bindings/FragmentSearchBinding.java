/*
 * Wraps the search layout root in the shared base binding with zero observed fields, and looks up
 * no views.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_search.
 */
public class FragmentSearchBinding extends AbstractViewBinding {

    public FragmentSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
