package app.session.inject;

import com.brinobex.presentation.mobile.fragment.NearbyFragment;

import app.ui.bindings.NearbyBinding;

import module.base.ModuleMarker;

public class NearbyHolder
  extends ModuleMarker {

  /**
   * Source of the screen, toolbar, header title and list layout providers.
   */
  public final NearbyBinding binding;
  
  public NearbyHolder(NearbyFragment fragment,
                      NearbyBinding binding) {
    this.binding = binding;
  }
}
