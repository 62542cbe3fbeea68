package com.brinobex.presentation.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;
import com.google.android.gms.maps.model.LatLng;

import app.account.flow.MapPresenter;
import app.account.flow.MapViewModel;
import app.account.model.MapMarker;
import app.chargepoint.section.FilterButtonPresenter;
import app.chargepoint.section.LogoBinder;
import app.chargepoint.section.MapDelegateView;
import app.chargepoint.section.PlaceSearchHost;
import app.chargepoint.section.PlacesSource;
import app.core.domain.cobranding.model.Provider;
import app.core.model.PermissionStatusChanged;
import app.core.repository.PermissionRepository;
import app.domain.location.state.LocationState;
import app.core.ui.navigation.MainNavigator;
import app.state.logo.LogoState;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.core.ui.navigation.DetailNavigator;
import app.di.injector.MapInjector;
import app.session.inject.SessionBinding;
import app.model.AvaId;
import app.ui.bindings.FragmentMapBinding;
import component.FragmentComponentBuilders;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Tab of the main screen: the charge point map. The markers of the area in view come from the
 * backend; a tapped one is selected and its sub-detail shown, which opens the location's detail. The
 * filter button shows whether stored filters are active and opens the filters; the cobrand's logo
 * shows over the map. With the location permission (asked for when missing) the camera moves to the
 * device's position. The search button opens the place search; a place chosen there moves the camera.
 */
public class MapFragment extends Fragment {

    public MapDelegateView mapView;
    public MapPresenter presenter;
    public FragmentMapBinding binding;
    public FilterButtonPresenter filterButton;
    public LogoBinder logoBinder;
    /** The cobrand in force, then each change. */
    public Observable<Provider> cobrands;
    public Observable<LocationState> locationStates;
    public PermissionRepository permissions;
    public Observable<PermissionStatusChanged> permissionStatuses;
    /** The location settings check, for when location is switched off. */
    public app.domain.repository.UserLocationSource userLocation;
    /** The place search over the map, and the ids of the places chosen in it (MainActivity's suggestions). */
    public PlaceSearchHost searchHost;
    public PlacesSource places;
    public Observable<String> placeSelections;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false);
        MapInjector injector = (MapInjector) ((FragmentComponentBuilders) requireActivity()).fragmentBuilder(MapFragment.class)
                .module(new SessionBinding(binding, savedInstanceState)).component();
        injector.inject(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        disposables.add(presenter.attach(mapView));
        disposables.add(presenter.selection.subscribe(this::showSubDetail));
        disposables.add(presenter.filterStates().observeOn(AndroidSchedulers.mainThread()).subscribe(filterButton::renderFilterBadge));
        disposables.add(filterButton.observeFilterTaps().subscribe(tap -> ((MainNavigator) requireActivity()).openFilters()));
        disposables.add(cobrands.map(LogoState::of).subscribe(logoBinder::renderLogo));
        disposables.add(presenter.showMyLocation(mapView, locationStates, permissions, permissionStatuses));
        // Location switched off: the settings check's resolution, which MainActivity starts (106).
        disposables.add(locationStates.filter(state -> state == LocationState.DISABLED)
                .flatMapMaybe(state -> userLocation.getInitialLocation().toMaybe().onErrorComplete())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> ((app.core.ui.navigation.ResolutionHandler) requireActivity()).resolveStatus(result.getStatus()),
                        error -> { }));
        // The chosen place's name fills the search field, if it is open.
        disposables.add(presenter.showPlaces(mapView, placeSelections, places::place, place -> searchHost.setQuery(place.description.toString())));
        binding.searchButton.setOnClickListener(v -> openSearch());
        if (searchHost.hasSearchView()) {
            followSearch();
        }
        presenter.cameraMoves.accept(new MapViewModel.CameraMove(new LatLng(
                Double.parseDouble(getString(R.string.map_default_latitude)),
                Double.parseDouble(getString(R.string.map_default_longitude))),
                Float.parseFloat(getString(R.string.map_default_zoom)), false));
    }

    private void openSearch() {
        if (!searchHost.hasSearchView()) {
            searchHost.setQueryHint(getString(R.string.place_search_hint));
            searchHost.openSearchView();
            followSearch();
        }
    }

    /** The search's close button removes the search view. */
    private void followSearch() {
        disposables.add(searchHost.closeSearchEvents().subscribe(close -> searchHost.refresh()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (searchHost != null) {
            searchHost.saveState(outState);
        }
    }

    private void showSubDetail(MapViewModel.Selection selection) {
        if (selection instanceof MapViewModel.Selection.Selected
                && ((MapViewModel.Selection.Selected) selection).item instanceof MapMarker) {
            MapMarker marker = (MapMarker) ((MapViewModel.Selection.Selected) selection).item;
            binding.subDetailText.setText(marker.name + " · " + marker.type + " · " + marker.status);
            binding.subDetail.setOnClickListener(v -> ((DetailNavigator) requireActivity()).openDetailLocation(new AvaId(marker.uid)));
        }
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
