package app.session.inject;

import com.brinobex.presentation.mobile.fragment.SettledSessionFragment;

import module.base.ModuleMarker;

/**
 * Holds a SettledSessionFragment, whose current view SettledListProvider searches each time it is
 * asked for the list.
 */
public class SettledSessionHolder
  extends ModuleMarker {

  public final SettledSessionFragment fragment;
  
  public SettledSessionHolder(SettledSessionFragment fragment) {
    this.fragment = fragment;
  }
}
