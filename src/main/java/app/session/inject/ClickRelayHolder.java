/*
 * Bundles a name, a ClickBinding and a PublishRelay of Unit click events in final fields.
 * ComposedPresenterProvider passes all three unchanged into each VehiclesListView it builds.
 */
package app.session.inject;

import com.jakewharton.rxrelay2.PublishRelay;

import app.ui.bindings.ClickBinding;

import kotlin.Unit;

import module.base.ModuleMarker;

public class ClickRelayHolder
  extends ModuleMarker {
  
  public final String name;
  public final ClickBinding binding;
  public final PublishRelay<Unit> clicks;
  
  public ClickRelayHolder(String name,
                          ClickBinding binding,
                          PublishRelay<Unit> clicks) {
    this.name = name;
    this.binding = binding;
    this.clicks = clicks;
  }
}
