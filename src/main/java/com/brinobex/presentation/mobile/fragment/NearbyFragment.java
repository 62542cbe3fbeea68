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
import app.chargepoint.section.ListViewPresenter;
import app.di.injector.NearbyInjector;
import app.session.inject.NearbyHolder;
import app.ui.bindings.FragmentNearbyBinding;
import component.FragmentComponentBuilders;

/**
 * Tab of the main screen: the charge points near the user, nearest first; pull to refresh reloads.
 */
public class NearbyFragment extends Fragment {

    public ListViewPresenter listView;
    public TextView title;
    public LocationsPresenter presenter;

    private FragmentNearbyBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nearby, container, false);
        return binding.getRoot();
    }

    /** The main screen injects its graph after its content (with this tab) is inflated, so the tab
     * takes its component once the screen has started. */
    @Override
    public void onStart() {
        super.onStart();
        if (presenter == null) {
            NearbyInjector injector = (NearbyInjector) ((FragmentComponentBuilders) requireActivity())
                    .fragmentBuilder(NearbyFragment.class).module(new NearbyHolder(this, binding)).component();
            injector.inject(this);
            title.setText(R.string.chargepoints_in_close_proximity);
        }
        presenter.attach(listView);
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
