/*
 * Binds the nearby layout through NearbyBinding with zero observed local fields, and adds nothing
 * of its own.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_nearby.
 */
public class FragmentNearbyBinding extends NearbyBinding {

    public FragmentNearbyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
