package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_place_autocomplete.
 */
public class ViewPlaceAutocompleteBinding extends AbstractViewBinding {

    public ViewPlaceAutocompleteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
