/*
 * Holds the FavouritesBinding from which BindingProvider2, LayoutProvider2 and TextViewProvider
 * read the screen, layout and header title.
 */
package app.session.inject;

import com.brinobex.presentation.mobile.fragment.FavouritesFragment;

import app.ui.bindings.FavouritesBinding;

import module.base.ModuleMarker;

public class FavouritesHolder
  extends ModuleMarker {
  
  public final FavouritesBinding binding;
  
  public FavouritesHolder(FavouritesFragment fragment,
                          FavouritesBinding binding) {
    this.binding = binding;
  }
}
