/*
 * Builds the map tab's collaborators around one PlainMapView, which inject creates and adds to the
 * binding's map container. scope.binding is cast to FragmentMapBinding, so the SessionBinding must
 * hold that binding type. Most fields come from factories or providers given lambdas, each
 * resolved once with get() during inject. requireContext() and requireActivity() throw
 * IllegalStateException unless the fragment is attached, so inject must run after attachment.
 */
package app.di.injector;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.brinobex.presentation.mobile.fragment.MapFragment;

import javax.inject.Provider;

import app.account.flow.MapPresenter;
import app.account.flow.MapViewModelFactory;
import app.chargepoint.section.FilterButtonPresenter;
import app.chargepoint.section.LogoBinder;
import app.chargepoint.section.LogoBinderFactory;
import app.chargepoint.section.MapDelegateViewFactory;
import app.chargepoint.section.NavFactory;
import app.chargepoint.section.BundleFrameFactory;
import app.chargepoint.section.PlaceSearchHost;
import app.chargepoint.section.PlacesSource;
import app.core.ui.viewmodel.SearchViewModel;
import app.di.factory.PlacesClientFactory;
import com.google.android.libraries.places.api.net.PlacesClient;
import app.session.inject.ChargeModelProvider;
import app.session.inject.StationProvider;
import app.session.inject.ChildViewProvider;
import app.session.inject.RemoteServiceProvider;
import app.session.inject.SearchContainerProvider;
import app.session.inject.SessionBinding;
import app.ui.bindings.FragmentMapBinding;
import app.core.service.UserLocationService;
import app.di.component.AppComponent;
import app.domain.location.usecase.GetLocationStates;
import app.platform.PermissionToManifest;
import app.util.PermissionRepositoryImpl;
import f.a.b.b.map.MapContract;
import module.ComponentModule;
import standin.map.PlainMapView;

/**
 * Fills the map tab's fields: the map renderer inside its container, the map view over it with its
 * overlays, the presenter with the root graph's services, the filter button, the cobrand logo with
 * the cobrand in force, the location permission's state, requests and answers, and the place search
 * with the Places client and the places chosen through MainActivity.
 */
public class MapInjector implements ComponentModule {

    /** How often the markers in view are asked for again, and how long a request may take. */
    static final long POLL_INTERVAL_MILLIS = 60_000L;
    static final long TIMEOUT_MILLIS = 15_000L;

    public final AppComponent app;
    public final SessionBinding scope;

    public MapInjector(AppComponent app, SessionBinding scope) {
        this.app = app;
        this.scope = scope;
    }

    public void inject(MapFragment fragment) {
        // A ClassCastException here means the scope holds another screen's binding.
        final FragmentMapBinding binding = (FragmentMapBinding) scope.binding;
        PlainMapView map = new PlainMapView(fragment.requireContext());
        // The map view joins its container before the delegate view and presenters are built
        // around it.
        binding.mapContainer.addView(map);
        // This Provider returns the same PlainMapView on every get().
        Provider<MapContract> maps = () -> map;
        // The progress and sub-detail views are cast to FrameLayout when the factory asks for
        // them.
        fragment.mapView = new MapDelegateViewFactory(maps, () -> (FrameLayout) binding.progress,
                () -> (FrameLayout) binding.subDetail).get();
        // The poll interval (60_000 ms) and timeout (15_000 ms) reach the factory as suppliers
        // alongside the root graph's services. The result is cast to MapPresenter.
        fragment.presenter = (MapPresenter) new MapViewModelFactory(() -> app.application, () -> POLL_INTERVAL_MILLIS,
                () -> TIMEOUT_MILLIS, () -> app.ioScheduler, () -> app.uiScheduler, () -> new UserLocationService(app.userLocation), () -> null, () -> null,
                () -> app.filterRepository, () -> app.markerService, () -> null, () -> null, () -> null, () -> null,
                () -> app.connectorSettings, () -> app.connectorFactory).get();
        // NavFactory gets the filter view and the dependency module lazily; StationProvider's
        // get() result is cast to FilterButtonPresenter.
        fragment.filterButton = (FilterButtonPresenter) new StationProvider(new NavFactory(() -> binding.filter,
                () -> app.dependencyModule)).get();
        fragment.logoBinder = (LogoBinder) new ChargeModelProvider(new LogoBinderFactory(() -> binding.logo)).get();
        // invoke() is called once here, with the fragment's context.
        fragment.locationStates = new GetLocationStates(fragment.requireContext()).invoke();
        fragment.userLocation = app.userLocation;
        // The permission repository is bound to the hosting activity, which must be an
        // AppCompatActivity for this cast to hold.
        fragment.permissions = new PermissionRepositoryImpl(new PermissionToManifest(), (AppCompatActivity) fragment.requireActivity(),
                app.ioScheduler, app.uiScheduler);
        fragment.permissionStatuses = app.permissionStatus.changes();
        // startWith puts the current cobrand first, so a subscriber sees it at once, then each
        // later change.
        fragment.cobrands = app.themeSource.providerChanges().startWith(app.themeSource.currentProvider());
        // RemoteServiceProvider gets the scope and a lambda that builds the PlaceSearchHost
        // through BundleFrameFactory, with the search container and bundle taken from the scope's
        // providers.
        fragment.searchHost = (PlaceSearchHost) new RemoteServiceProvider(scope, () -> (PlaceSearchHost) new BundleFrameFactory(
                () -> (AppCompatActivity) fragment.requireActivity(), () -> app.analytics,
                () -> (FrameLayout) new SearchContainerProvider(scope).get(), () -> (Bundle) new ChildViewProvider(scope).get()).get()).get();
        // The Places client comes from the application context through PlacesClientFactory, cast
        // to PlacesClient.
        fragment.places = new PlacesSource((PlacesClient) new PlacesClientFactory(() -> app.application).get());
        // The ViewModelProvider is keyed to the activity, so this is the same SearchViewModel
        // instance any other owner of that activity's store gets. Places selected there reach the
        // map through placeSelections.
        fragment.placeSelections = new androidx.lifecycle.ViewModelProvider(fragment.requireActivity()).get(SearchViewModel.class).placeSelections;
    }
}
