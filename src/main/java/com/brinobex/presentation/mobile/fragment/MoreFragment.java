package com.brinobex.presentation.mobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.CompactSessionHistoryActivity;
import com.brinobex.presentation.mobile.activity.MainActivity;
import com.brinobex.presentation.mobile.activity.MyVehicleActivity;

import app.account.usecase.LogoutUseCase;
import app.di.injector.MoreInjector;
import app.domain.usecase.IsLoggedIn;
import app.session.inject.MenuBinding;
import app.ui.bindings.FragmentMoreBinding;
import app.ui.bindings.MenuBindingRoot;
import component.FragmentComponentBuilders;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Tab of the main screen: the side menu. Logged in, it shows the account header and the log-out
 * row; logged out, the log-in row. Each row opens its screen; log out logs out through the graph's
 * logout use case.
 */
public class MoreFragment extends Fragment {

    public MenuBindingRoot menu;
    public IsLoggedIn isLoggedIn;
    public LogoutUseCase logout;
    public Scheduler ioScheduler;
    public Scheduler uiScheduler;

    private FragmentMoreBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        return binding.getRoot();
    }

    /** The main screen injects its graph after its content is inflated, so the menu takes its
     * component once the screen has started. */
    @Override
    public void onStart() {
        super.onStart();
        if (menu == null) {
            MoreInjector injector = (MoreInjector) ((FragmentComponentBuilders) requireActivity())
                    .fragmentBuilder(MoreFragment.class).module(new MenuBinding(binding)).component();
            injector.inject(this);
            MainActivity activity = (MainActivity) requireActivity();
            menu.logIn.setOnClickListener(v -> activity.openAddAccount());
            menu.chargeCards.setOnClickListener(v -> activity.openChargeCards());
            menu.sessionHistory.setOnClickListener(v -> startActivity(new Intent(activity, CompactSessionHistoryActivity.class)));
            menu.filters.setOnClickListener(v -> activity.openFilters());
            menu.vehicles.setOnClickListener(v -> startActivity(
                    MyVehicleActivity.createIntent(activity, MoreFragment.class.getName())));
            menu.logOut.setOnClickListener(v -> disposables.add(logout.observable()
                    .subscribeOn(ioScheduler).observeOn(uiScheduler).subscribe()));
        }
        disposables.add(isLoggedIn.observable().observeOn(uiScheduler).subscribe(loggedIn -> {
            menu.header.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
            menu.loggedIn.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
            menu.logIn.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        }));
    }

    @Override
    public void onStop() {
        disposables.clear();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        menu = null;
        super.onDestroyView();
    }
}
