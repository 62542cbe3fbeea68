package com.brinobex.presentation.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;

import app.account.flow.LocationsPresenter;
import app.chargepoint.section.PlaceListPresenter;
import app.di.injector.FavouritesInjector;
import app.session.inject.FavouritesHolder;
import app.ui.bindings.FragmentFavouritesBinding;
import component.FragmentComponentBuilders;

/**
 * Tab of the main screen: the favourite charge points in the user's order, which a drag changes;
 * pull to refresh reloads.
 */
public class FavouritesFragment extends Fragment {

    public PlaceListPresenter listView;
    public TextView title;
    public LocationsPresenter presenter;

    private FragmentFavouritesBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourites, container, false);
        return binding.getRoot();
    }

    /** The main screen injects its graph after its content (with this tab) is inflated, so the tab
     * takes its component once the screen has started. */
    @Override
    public void onStart() {
        super.onStart();
        if (presenter == null) {
            FavouritesInjector injector = (FavouritesInjector) ((FragmentComponentBuilders) requireActivity())
                    .fragmentBuilder(FavouritesFragment.class).module(new FavouritesHolder(this, binding)).component();
            injector.inject(this);
            title.setText(R.string.favourites_title);
        }
        presenter.attachFavourites(listView);
    }

    @Override
    public void onStop() {
        presenter.detach();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (listView != null) {
            listView.refresh();
        }
        listView = null;
        presenter = null;
        super.onDestroyView();
    }
}
