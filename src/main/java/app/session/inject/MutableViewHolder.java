/*
 * Holds a View in a non-final public field that callers may reassign after construction.
 */
package app.session.inject;

import android.view.View;

import module.base.ModuleMarker;

public class MutableViewHolder
  extends ModuleMarker {
  
  public View view;
  
  public MutableViewHolder(View view) {
    this.view = view;
  }
}
