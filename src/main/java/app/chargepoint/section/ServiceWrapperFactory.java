/*
 * Wraps the MenuBindingRoot from its provider in a new ServiceWrapper on every get call, with
 * nothing cached between calls.
 */
package app.chargepoint.section;

import app.ui.bindings.MenuBindingRoot;

import javax.inject.Provider;

public final class ServiceWrapperFactory implements Provider {
   public final Provider<MenuBindingRoot> serviceProvider;

   @Override
   public Object get() {
      MenuBindingRoot binding = this.serviceProvider.get();
      return new ServiceWrapper(binding);
   }

   public ServiceWrapperFactory(Provider<MenuBindingRoot> serviceProvider) {
      this.serviceProvider = serviceProvider;
   }


}
