/*
 * Injection provider that builds a fresh TelemetryGroup on each get call from eleven dependency
 * providers held as fields. Nothing is built at construction. Each provider is asked for its value
 * only when get runs, so whether TelemetryGroup instances share dependencies depends on how those
 * providers are scoped.
 */
package app.scan.permission;

import app.core.DependencyModule;
import app.domain.telemetry.CacheSource;
import app.domain.telemetry.Reporter;
import app.domain.telemetry.SessionSource;
import app.domain.telemetry.StationSource;
import app.domain.telemetry.TariffSource;
import app.domain.usecase.ChargerLookup;
import app.domain.usecase.Defaults;
import app.prefs.Preferences;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GroupPresenterFactory implements Provider {
  public final Provider<DependencyModule> analyticsProvider;
  public final Provider<Reporter> reporterProvider;
  public final Provider<ChargerLookup> chargerProvider;
  public final Provider<Defaults> connectorProvider;
  public final Provider<StationSource> stationProvider;
  public final Provider<SessionSource> sessionProvider;
  public final Provider<TariffSource> tariffProvider;
  public final Provider<CacheSource> cacheProvider;
  public final Provider<Scheduler> workerProvider;
  public final Provider<Scheduler> uiProvider;
  public final Provider<Preferences> preferencesProvider;

  /**
   * The two Scheduler providers share a type, so passing worker and ui in swapped order still
   * compiles but hands each scheduler to the other's slot.
   */
  public GroupPresenterFactory(Provider<DependencyModule> analyticsProvider, Provider<Reporter> reporterProvider, Provider<ChargerLookup> chargerProvider, Provider<Defaults> connectorProvider, Provider<StationSource> stationProvider, Provider<SessionSource> sessionProvider, Provider<TariffSource> tariffProvider, Provider<CacheSource> cacheProvider, Provider<Scheduler> workerProvider, Provider<Scheduler> uiProvider, Provider<Preferences> preferencesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.reporterProvider = reporterProvider;
    this.chargerProvider = chargerProvider;
    this.connectorProvider = connectorProvider;
    this.stationProvider = stationProvider;
    this.sessionProvider = sessionProvider;
    this.tariffProvider = tariffProvider;
    this.cacheProvider = cacheProvider;
    this.workerProvider = workerProvider;
    this.uiProvider = uiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    // Each provider's get is called once per call, in parameter order, and the results go to
    // TelemetryGroup by position.
    return new TelemetryGroup(analyticsProvider.get(), reporterProvider.get(), chargerProvider.get(), connectorProvider.get(), stationProvider.get(), sessionProvider.get(), tariffProvider.get(), cacheProvider.get(), workerProvider.get(), uiProvider.get(), preferencesProvider.get());
  }
}
