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
import app.chargepoint.section.MapDelegateView;
import app.di.injector.MapInjector;
import app.di.injector.MapScope;
import app.ui.bindings.FragmentMapBinding;
import component.FragmentComponentBuilders;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Tab of the main screen: the charge point map. The markers of the area in view come from the
 * backend; a tapped one is selected and its sub-detail shown.
 */
public class MapFragment extends Fragment {

    public MapDelegateView mapView;
    public MapPresenter presenter;
    public FragmentMapBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false);
        MapInjector injector = (MapInjector) ((FragmentComponentBuilders) requireActivity()).fragmentBuilder(MapFragment.class)
                .module(new MapScope(this, binding, savedInstanceState)).component();
        injector.inject(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        disposables.add(presenter.attach(mapView));
        disposables.add(presenter.selection.subscribe(this::showSubDetail));
        presenter.cameraMoves.accept(new MapViewModel.CameraMove(new LatLng(
                Double.parseDouble(getString(R.string.map_default_latitude)),
                Double.parseDouble(getString(R.string.map_default_longitude))),
                Float.parseFloat(getString(R.string.map_default_zoom)), false));
    }

    private void showSubDetail(MapViewModel.Selection selection) {
        if (selection instanceof MapViewModel.Selection.Selected
                && ((MapViewModel.Selection.Selected) selection).item instanceof MapMarker) {
            MapMarker marker = (MapMarker) ((MapViewModel.Selection.Selected) selection).item;
            binding.subDetailText.setText(marker.id + " · " + marker.type + " · " + marker.status);
        }
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
