/*
 * Builds the vehicle setup screen from three parts: the navigator that SetupVehicleProvider makes
 * over the binding and saved state, a VehicleSetup over the vehicles repository and a private
 * preferences file, and a presenter whose operations are suppliers of that one VehicleSetup's
 * methods. The presenter is bound to the navigator at creation and unbound when the activity is
 * destroyed.
 */
package com.brinobex.presentation.mobile.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.brinobex.home_charging.R;

import activity.providers.SetupVehicleHolder;
import activity.providers.SetupVehicleProvider;
import app.charging.data.VehicleSetup;
import app.core.application.BaseApp;
import app.di.component.AppComponent;
import app.flow.handlers.BaseThemedActivity;
import app.scan.permission.PermissionPresenterFactoryProvider;
import app.scan.permission.SetupVehiclePresenterImpl;
import app.ui.bindings.ActivitySetupVehicleBinding;

/**
 * Sets up a new vehicle, or edits the one whose id comes in "extra.existing_my_vehicle_id":
 * SetupVehiclePresenterImpl runs the steps (explanation, model list, edition, options and name)
 * on the VehicleSetupNavigator that SetupVehicleProvider builds, over the vehicles repository.
 */
public class SetupVehicleActivity extends BaseThemedActivity {

    private SetupVehiclePresenterImpl presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivitySetupVehicleBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_setup_vehicle);
        setSupportActionBar(binding.toolbar);

        // With no extra the id is null, which means a new vehicle; checking hasExtra keeps a
        // missing extra from turning into id 0.
        final Long vehicleId = getIntent().hasExtra("extra.existing_my_vehicle_id")
                ? getIntent().getLongExtra("extra.existing_my_vehicle_id", 0L) : null;
        // The saved state goes to the navigator so its steps can restore after recreation.
        final Object navigator = new SetupVehicleProvider(new SetupVehicleHolder(this, binding, savedInstanceState, vehicleId)).get();

        final AppComponent app = ((BaseApp) getApplication()).appComponent;
        final VehicleSetup setup = new VehicleSetup(app.vehicles, getSharedPreferences("setup_vehicle", Context.MODE_PRIVATE));
        // Every supplier returns a method of the same setup object, so all steps share one
        // repository and the "setup_vehicle" preferences.
        presenter = (SetupVehiclePresenterImpl) new PermissionPresenterFactoryProvider(() -> app.analytics,
                () -> setup::isExplained, () -> setup::models, () -> setup::myVehicles, () -> setup::create,
                () -> setup::delete, () -> setup::update, () -> app.ioScheduler, () -> app.uiScheduler).get();
        presenter.bindView(navigator);
    }

    @Override
    public void onDestroy() {
        // The presenter is unbound before the activity's own teardown.
        presenter.unbind();
        super.onDestroy();
    }
}
