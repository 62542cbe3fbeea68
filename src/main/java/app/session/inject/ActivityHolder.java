/*
 * Holds an Activity and its ActivityBindingData in final fields, set once in the constructor, for
 * ActivityPresenterProvider to read.
 */
package app.session.inject;

import android.app.Activity;

import app.ui.bindings.ActivityBindingData;

import module.base.ModuleMarker;

public class ActivityHolder
  extends ModuleMarker {

  public final Activity activity;
  public final ActivityBindingData binding;
  
  public ActivityHolder(Activity activity,
                        ActivityBindingData binding) {
    this.activity = activity;
    this.binding = binding;
  }
}
