/*
 * Provider that creates a new LocationListView on every get. It hands the view one value from each
 * of five injected providers: the list widget, the map contract, list analytics, feature flags and
 * settings. Nothing is cached here, so sharing of those values is up to the providers' scopes.
 */
package app.chargepoint.section;

import app.common.FeatureFlags;
import app.common.Settings;
import app.helpers.ListAnalytics;
import f.a.b.b.map.MapContract;

import com.brinobex.presentation.mobile.widget.v2.ListView;

import javax.inject.Provider;

public final class ListViewFactory implements Provider<LocationListView> {

  public final Provider<ListView> listViewProvider;

  public final Provider<MapContract> mapsProvider;

  public final Provider<ListAnalytics> analyticsProvider;

  public final Provider<FeatureFlags> featureProvider;

  public final Provider<Settings> settingsProvider;

  @Override
  public LocationListView get() {
    // Each call asks all five providers again.
    return new LocationListView(listViewProvider.get(), mapsProvider.get(), analyticsProvider.get(), featureProvider.get(), settingsProvider.get());
  }

  public ListViewFactory(Provider<ListView> listViewProvider, Provider<MapContract> mapsProvider,
      Provider<ListAnalytics> analyticsProvider, Provider<FeatureFlags> featureProvider,
      Provider<Settings> settingsProvider) {

    this.listViewProvider = listViewProvider;

    this.mapsProvider = mapsProvider;

    this.analyticsProvider = analyticsProvider;

    this.featureProvider = featureProvider;

    this.settingsProvider = settingsProvider;
  }
}
