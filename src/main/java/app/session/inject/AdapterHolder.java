/*
 * Keeps an AdapterModel and an AdapterBinding in final fields. AdapterProvider2 supplies the model
 * and RecyclerViewProvider supplies the binding's recyclerView.
 */
package app.session.inject;

import app.account.onboarding.AdapterModel;

import app.ui.bindings.AdapterBinding;

import module.base.ModuleMarker;

public class AdapterHolder
  extends ModuleMarker {
  
  public final AdapterModel adapter;
  public final AdapterBinding binding;
  
  public AdapterHolder(AdapterModel adapter,
                       AdapterBinding binding) {
    this.adapter = adapter;
    this.binding = binding;
  }
}
