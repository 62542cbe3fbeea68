/*
 * Runs a problem report for one charge point. The intent's ids go into a view model built by an
 * inline factory from the app graph, the layout's nav host shows the steps, and two observers turn
 * the view model's state into navigation and its outcome into finishing. The activity also acts as
 * a FragmentComponentBuilders, so the sub-report fragment can ask it for an injector builder that
 * carries a FeedbackScope over this activity and the UI scheduler.
 */
package com.brinobex.presentation.mobile.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.fragment.ChargePointFeedbackSubReportFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import activity.providers.FeedbackScope;
import app.account.flow.ChargePointFeedbackViewModel;
import app.core.application.BaseApp;
import app.di.component.AppComponent;
import app.flow.handlers.BaseThemedActivity;
import app.flow.handlers.ChargePointFeedbackFinisher;
import app.flow.handlers.ChargePointFeedbackNavigator;
import builder.ComponentBuilder;
import component.FragmentComponentBuilders;
import ui.injection.ChargePointFeedbackSubReportFragmentInjector;

/**
 * Problem report for one charge point ("uid", "location_external_id", "address"). The detail
 * screen opens it for result 5002 and closes itself on RESULT_OK. Its screens (report -> sub-report
 * -> submitted | try again -> submitted) follow the shared view model's state; the flow's outcome
 * ends it.
 */
public class ChargePointFeedbackActivity extends BaseThemedActivity implements FragmentComponentBuilders {

    public long uid;
    public String locationExternalId;
    public String address;
    public ChargePointFeedbackViewModel viewModel;
    private final Map<Class<? extends Fragment>, Provider<ComponentBuilder>> fragmentBuilders = new HashMap<>();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 0 when the intent has no "uid" extra, and that 0 is what the view model
        // receives.
        uid = getIntent().getLongExtra("uid", 0L);
        locationExternalId = getIntent().getStringExtra("location_external_id");
        address = getIntent().getStringExtra("address");
        final AppComponent graph = ((BaseApp) getApplication()).appComponent;
        // Registered as a provider, so each lookup creates a new builder bound to this activity.
        fragmentBuilders.put(ChargePointFeedbackSubReportFragment.class,
                () -> new ChargePointFeedbackSubReportFragmentInjector.Builder(new FeedbackScope(this), graph.uiScheduler));
        // The factory ignores modelClass and always builds ChargePointFeedbackViewModel.
        // ViewModelProvider calls it only when no instance is stored, so after rotation the
        // existing view model keeps the ids it was built with.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new ChargePointFeedbackViewModel(graph.facadeEndpoint, uid, locationExternalId,
                        graph.ioScheduler, graph.uiScheduler);
            }
        }).get(ChargePointFeedbackViewModel.class);
        // The view model already exists by this point; the nav host inside this layout is looked
        // up on demand through navController.
        setContentView(R.layout.activity_charge_point_feedback);
        viewModel.getState().observe(this, new ChargePointFeedbackNavigator<>(this));
        viewModel.getOutcome().observe(this, new ChargePointFeedbackFinisher<>(this));
    }

    public NavController navController() {
        // Works only after setContentView. Before that, findFragmentById returns null and
        // findNavController fails.
        return NavHostFragment.findNavController(getSupportFragmentManager().findFragmentById(R.id.feedback_nav_host));
    }

    @Override
    public ComponentBuilder fragmentBuilder(Class<? extends Fragment> fragmentClass) {
        // Hands the map to getFragmentBuilder; the map holds a single entry, for the sub-report
        // fragment.
        return getFragmentBuilder(fragmentBuilders, fragmentClass);
    }
}
