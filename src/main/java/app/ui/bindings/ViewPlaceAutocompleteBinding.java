/*
 * Finds the toolbar by id and passes it to SearchToolbarBinding with zero observed fields; no
 * other views or variables are kept.
 */
package app.ui.bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of view_place_autocomplete: the map's place search toolbar.
 */
public class ViewPlaceAutocompleteBinding extends SearchToolbarBinding {

    public ViewPlaceAutocompleteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (Toolbar) root.findViewById(R.id.toolbar));
    }
}
