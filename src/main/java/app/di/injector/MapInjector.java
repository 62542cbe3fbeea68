package app.di.injector;

import android.widget.FrameLayout;

import com.brinobex.presentation.mobile.fragment.MapFragment;

import javax.inject.Provider;

import app.account.flow.MapPresenter;
import app.account.flow.MapViewModelFactory;
import app.chargepoint.section.FilterButtonPresenter;
import app.chargepoint.section.LogoBinder;
import app.chargepoint.section.LogoBinderFactory;
import app.chargepoint.section.MapDelegateViewFactory;
import app.chargepoint.section.NavFactory;
import app.session.inject.ChargeModelProvider;
import app.session.inject.StationProvider;
import app.di.component.AppComponent;
import f.a.b.b.map.MapContract;
import module.ComponentModule;
import standin.map.PlainMapView;

/**
 * Fills the map tab's fields: the map renderer inside its container, the map view over it with its
 * overlays, the presenter with the root graph's services, the filter button, and the cobrand logo
 * with the cobrand in force.
 */
public class MapInjector implements ComponentModule {

    /** How often the markers in view are asked for again, and how long a request may take. */
    static final long POLL_INTERVAL_MILLIS = 60_000L;
    static final long TIMEOUT_MILLIS = 15_000L;

    public final AppComponent app;
    public final MapScope scope;

    public MapInjector(AppComponent app, MapScope scope) {
        this.app = app;
        this.scope = scope;
    }

    public void inject(MapFragment fragment) {
        PlainMapView map = new PlainMapView(fragment.requireContext());
        scope.binding.mapContainer.addView(map);
        Provider<MapContract> maps = () -> map;
        fragment.mapView = new MapDelegateViewFactory(maps, () -> (FrameLayout) scope.binding.progress,
                () -> (FrameLayout) scope.binding.subDetail).get();
        fragment.presenter = (MapPresenter) new MapViewModelFactory(() -> app.application, () -> POLL_INTERVAL_MILLIS,
                () -> TIMEOUT_MILLIS, () -> app.ioScheduler, () -> app.uiScheduler, () -> null, () -> null, () -> null,
                () -> app.filterRepository, () -> app.markerService, () -> null, () -> null, () -> null, () -> null,
                () -> app.connectorSettings, () -> app.connectorFactory).get();
        fragment.filterButton = (FilterButtonPresenter) new StationProvider(new NavFactory(() -> scope.binding.filter,
                () -> app.dependencyModule)).get();
        fragment.logoBinder = (LogoBinder) new ChargeModelProvider(new LogoBinderFactory(() -> scope.binding.logo)).get();
        fragment.cobrands = app.themeSource.providerChanges().startWith(app.themeSource.currentProvider());
    }
}
