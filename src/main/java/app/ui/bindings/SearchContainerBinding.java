/*
 * Passes the root to the base with zero observed fields and adds no views or variables.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of search_container.
 */
public class SearchContainerBinding extends AbstractViewBinding {

    public SearchContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
