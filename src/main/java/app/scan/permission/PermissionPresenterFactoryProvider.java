/*
 * Injection provider that builds a fresh SetupVehiclePresenterImpl on each get call from nine
 * providers held as fields: seven loaders and services plus the worker and ui schedulers. Nothing
 * is built at construction, so each presenter gets whatever instances those providers return when
 * get runs.
 */
package app.scan.permission;

import app.di.DependencyModule;
import app.domain.usecase.ChargerLoader;
import app.domain.usecase.DataLoader;
import app.domain.usecase.Navigator;
import app.domain.usecase.SettingsLoader;
import app.domain.usecase.StorageLoader;
import app.domain.usecase.ViewStateLoader;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PermissionPresenterFactoryProvider implements Provider {
  public final Provider<DependencyModule> analyticsProvider;
  public final Provider<DataLoader> dataProvider;
  public final Provider<StorageLoader> storageProvider;
  public final Provider<ViewStateLoader> viewProvider;
  public final Provider<Navigator> navigatorProvider;
  public final Provider<SettingsLoader> settingsProvider;
  public final Provider<ChargerLoader> chargerProvider;
  public final Provider<Scheduler> workerProvider;
  public final Provider<Scheduler> uiProvider;

  /**
   * The argument order must match SetupVehiclePresenterImpl's constructor, which get fills by
   * position; worker and ui share the Scheduler type, so swapping them still compiles.
   */
  public PermissionPresenterFactoryProvider(Provider<DependencyModule> analyticsProvider, Provider<DataLoader> dataProvider, Provider<StorageLoader> storageProvider, Provider<ViewStateLoader> viewProvider, Provider<Navigator> navigatorProvider, Provider<SettingsLoader> settingsProvider, Provider<ChargerLoader> chargerProvider, Provider<Scheduler> workerProvider, Provider<Scheduler> uiProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dataProvider = dataProvider;
    this.storageProvider = storageProvider;
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.settingsProvider = settingsProvider;
    this.chargerProvider = chargerProvider;
    this.workerProvider = workerProvider;
    this.uiProvider = uiProvider;
  }

  @Override
  public Object get() {
    // Each provider's get runs once per call, in field order.
    return new SetupVehiclePresenterImpl(analyticsProvider.get(), dataProvider.get(), storageProvider.get(), viewProvider.get(), navigatorProvider.get(), settingsProvider.get(), chargerProvider.get(), workerProvider.get(), uiProvider.get());
  }
}
