/*
 * Binds the More layout through MenuBindingRoot with zero observed local fields, and adds no views
 * of its own.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_more.
 */
public class FragmentMoreBinding extends MenuBindingRoot {

    public FragmentMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
