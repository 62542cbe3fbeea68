/*
 * Hosts the vehicle list. onCreate injects the activity with a FlagHolder built from the
 * add-vehicle extra and a VehicleScope, then attaches a VehicleListFragment under the tag
 * "tag_list" unless one was restored. As VehicleNavigator it launches the filter, setup and edit
 * screens with distinct request codes. Results are passed on to the fragment found by that tag, so
 * the fragment can tell the screens apart.
 */
package com.brinobex.presentation.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;

import app.core.common.databinding.ActivityMyVehicleBinding;
import component.ActivityComponentBuilders;
import component.FragmentComponentBuilders;
import builder.ComponentBuilder;
import app.di.component.AppComponent;
import app.di.injector.MyVehicleInjector;
import app.core.di.injector.builder.MyVehicleInjectorBuilder;
import app.di.providers.FlagHolder;
import activity.providers.VehicleScope;
import app.flow.handlers.BaseThemedActivity;
import app.core.ui.base.fragment.VehicleListFragment;
import app.core.ui.navigation.VehicleNavigator;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

public class MyVehicleActivity extends BaseThemedActivity implements
		FragmentComponentBuilders, VehicleNavigator {

	// region Properties

	@Inject public Map<Class<? extends Fragment>, Provider<ComponentBuilder>> fragmentInjectors;

	// endregion Properties

	public static Intent createIntent(Context context, String source) {
		// Always sets is_add_vehicle to false; the source is passed through to the fragment's
		// arguments.
		Intent intent = new Intent(context, MyVehicleActivity.class);
		intent.putExtra("extra.source_view", source);
		intent.putExtra("extra.is_add_vehicle", false);
		return intent;
	}

	// region Activity

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityMyVehicleBinding binding = (ActivityMyVehicleBinding) DataBindingUtil.setContentView(this, R.layout.activity_my_vehicle);
		setSupportActionBar(binding.appBar.toolbar);
		// setSupportActionBar on the previous line guarantees the action bar exists here.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Defaults to false when the extra is absent, as it is for intents not built by
		// createIntent.
		boolean isAddVehicle = getIntent().getBooleanExtra("extra.is_add_vehicle", false);

		// The flag module goes into the outer builder, and VehicleScope goes into the inner
		// component builder. Both must be set before build and inject.
		MyVehicleInjector.Builder injectorBuilder = ((MyVehicleInjectorBuilder) ((MyVehicleInjectorBuilder.Builder) ((ActivityComponentBuilders) getApplication())
				.activityBuilder(MyVehicleActivity.class)).module(new FlagHolder(isAddVehicle))
						.build()).builder();
		VehicleScope vehicleScope = new VehicleScope(this);
		AppComponent.MyVehicleComponent.Builder componentBuilder = (AppComponent.MyVehicleComponent.Builder) injectorBuilder;
		componentBuilder.module(vehicleScope);
		((MyVehicleInjector) componentBuilder.build()).inject(this);

		VehicleListFragment fragment = (VehicleListFragment) getSupportFragmentManager()
				.findFragmentByTag("tag_list");

		// The tag lookup finds a fragment restored after recreation, so a new one is only created
		// when none exists. Copying the source view into the arguments lets the fragment read it
		// again after recreation.
		if (fragment == null) {
			String sourceView = getIntent().getStringExtra("extra.source_view");

			fragment = new VehicleListFragment();
			Bundle args = new Bundle();
			args.putString("extra.source_view", sourceView);
			fragment.setArguments(args);

			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(binding.container.getId(), fragment, "tag_list");
			transaction.commit();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results of startActivityForResult calls made by the activity arrive only here. The
		// fragment sees them solely through this forwarding.
		super.onActivityResult(requestCode, resultCode, data);

		VehicleListFragment fragment = (VehicleListFragment) getSupportFragmentManager()
				.findFragmentByTag("tag_list");

		if (fragment != null)
			fragment.onActivityResult(requestCode, resultCode, data);
	}

	// endregion Activity

	// region VehicleNavigator

	@Override
	public void openFilters() {
		var intent = new Intent(this, FiltersActivity.class);
		// If a FiltersActivity is already in the task, the activities above it are closed and that
		// instance is reused instead of stacking a new one.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	public void openSetupVehicle(boolean isFirstVehicle) {
		Intent intent = new Intent(this, SetupVehicleActivity.class);
		int requestCode;

		// The fragment tells the cases apart by request code: 120 for the first vehicle with the
		// default animation, and 121 without animation for any later one.
		if (isFirstVehicle) {
			requestCode = 120;
		} else {
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			requestCode = 121;
		}

		startActivityForResult(intent, requestCode);
	}

	@Override
	public void close() {
		finish();
	}

	@Override
	public void openEditVehicle(long vehicleId) {
		Intent intent = new Intent(this, SetupVehicleActivity.class);
		// Code 125 carries the id of the vehicle to edit; SetupVehicleActivity is the same screen
		// that adds vehicles.
		intent.putExtra("extra.existing_my_vehicle_id", vehicleId);
		startActivityForResult(intent, 125);
	}

	// endregion VehicleNavigator

	// region FragmentComponentBuilders

	@Override
	public ComponentBuilder fragmentBuilder(Class<? extends Fragment> clazz) {
		return getFragmentBuilder(fragmentInjectors, clazz);
	}

	// endregion FragmentComponentBuilders

	// region Options menu selection

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The up arrow finishes this activity instead of navigating to a parent.
			case android.R.id.home:
				finish();
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	// endregion Options menu selection
}
