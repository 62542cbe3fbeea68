/*
 * Wraps an HcMoreBinding. The constructor throws on null before it sets the final field, so
 * readers always see a value.
 */
package app.session.inject;

import app.ui.bindings.HcMoreBinding;

import kotlin.jvm.internal.Intrinsics;

import module.base.ModuleMarker;

public final class BindingHolder
  extends ModuleMarker {
  
  public final HcMoreBinding binding;
  
  public BindingHolder(HcMoreBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    this.binding = binding;
  }
}
