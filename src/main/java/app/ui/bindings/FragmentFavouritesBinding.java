/*
 * Adds nothing to FavouritesBinding; its constructor passes the root through with zero as the last
 * argument.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_favourites.
 */
public class FragmentFavouritesBinding extends FavouritesBinding {

    public FragmentFavouritesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
