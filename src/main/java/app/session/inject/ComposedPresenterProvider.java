/*
 * Creates a new VehiclesListView on each get() from a DependencyModule and the name, binding and
 * click relay held by a ClickRelayHolder.
 */
package app.session.inject;

import app.chargepoint.section.VehiclesListView;

import app.di.DependencyModule;

import javax.inject.Provider;

public final class ComposedPresenterProvider
  implements Provider {
  
  public final ClickRelayHolder holder;
  public final Provider<DependencyModule> dependencyProvider;
  
  @Override
  public Object get() {
    ClickRelayHolder clickRelayHolder = holder;
    // The DependencyModule provider is queried on every call, so whether views share one module
    // depends on how that provider scopes its result.
    DependencyModule dependencyModule = dependencyProvider.get();
    return new VehiclesListView(dependencyModule, clickRelayHolder.name, clickRelayHolder.binding, clickRelayHolder.clicks);
  }
  
  public ComposedPresenterProvider(ClickRelayHolder holder,
                                   Provider<DependencyModule>
                                     dependencyProvider) {
    this.holder = holder;
    this.dependencyProvider = dependencyProvider;
  }
}
