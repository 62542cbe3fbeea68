/*
 * Stores a ChargeHubBinding and gives it the WidgetModel through setModel during construction, so
 * the model is set before the holder is used.
 */
package app.session.inject;

import app.account.onboarding.WidgetModel;

import app.ui.bindings.ChargeHubBinding;

import module.base.ModuleMarker;

public class WidgetHolder
  extends ModuleMarker {
  
  public final ChargeHubBinding binding;

  public WidgetHolder(WidgetModel widget, ChargeHubBinding binding) {
    this.binding = binding;
    binding.setModel(widget);
  }
}
