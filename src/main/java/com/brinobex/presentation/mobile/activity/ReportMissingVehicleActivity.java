/*
 * Screen for reporting a missing vehicle, or a missing edition when launched with ARG_MAKE_MODEL.
 * The make and model feed both the injection module and the screen view given to the presenter.
 * The presenter is attached at the end of onCreate and detached in onDestroy before the base
 * teardown.
 */
package com.brinobex.presentation.mobile.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;

import component.ActivityComponentBuilders;
import component.FragmentComponentBuilders;
import builder.ComponentBuilder;
import app.di.component.AppComponent;
import app.di.injector.ReportMissingVehicleInjector;
import app.core.di.injector.builder.ReportMissingVehicleInjectorBuilder;
import app.core.di.module.activity.holder.MakeModelHolder;
import activity.providers.ReportMissingVehicleScope;
import app.flow.handlers.BaseThemedActivity;
import app.core.ui.navigation.ReportMissingVehicleNavigator;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class ReportMissingVehicleActivity extends BaseThemedActivity implements
		FragmentComponentBuilders, ReportMissingVehicleNavigator {

	// region Properties

	@Inject public Map<Class<? extends Fragment>, Provider<ComponentBuilder>> fragmentInjectors;
	@Inject public app.charging.flow.ReportMissingVehiclesPresenter presenter;

	// endregion Properties

	// region Activity

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report_missing_vehicle);

		Toolbar toolbar = findViewById(R.id.report_missing_vehicle_app_bar);
		setSupportActionBar(toolbar);

		/* A given make and model switches the screen to reporting a missing edition */
		String title = getTitle().toString();
		String makeModel;
		// With the ARG_MAKE_MODEL extra present, the title becomes the report_missing_edition
		// string and makeModel takes the extra's value. Without it, the activity's own title stays
		// and makeModel is null.
		if (getIntent() != null && getIntent().getExtras() != null
				&& getIntent().getExtras().containsKey("ARG_MAKE_MODEL")) {
			title = getResources().getString(R.string.report_missing_edition);
			makeModel = getIntent().getExtras().getString("ARG_MAKE_MODEL");
		} else {
			makeModel = null;
		}
		toolbar.setTitle(title);
		// Sets both the toolbar and the activity title, so they agree.
		setTitle(title);
		toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
		toolbar.setNavigationContentDescription(android.R.string.cancel);
		toolbar.setNavigationOnClickListener(view -> finish());

		// MakeModelHolder carries makeModel, which may be null, into the component. The scope is
		// then set on the inner builder before injecting.
		ReportMissingVehicleInjector.Builder injectorBuilder = ((ReportMissingVehicleInjectorBuilder) ((ReportMissingVehicleInjectorBuilder.Builder) ((ActivityComponentBuilders) getApplication())
				.activityBuilder(ReportMissingVehicleActivity.class)).module(new MakeModelHolder(makeModel))
						.build()).builder();
		ReportMissingVehicleScope scope = new ReportMissingVehicleScope(this);
		AppComponent.ReportMissingVehicleComponent.Builder componentBuilder = (AppComponent.ReportMissingVehicleComponent.Builder) injectorBuilder;
		componentBuilder.module(scope);
		((ReportMissingVehicleInjector) componentBuilder.build()).inject(this);
		// Must follow injection, because presenter is null until then. The screen receives the
		// same makeModel as the module.
		presenter.attach(new app.charging.view.ReportMissingVehiclesScreen(this, makeModel));
	}

	@Override
	public void onDestroy() {
		// Detaching before super.onDestroy stops the presenter from touching a screen that is
		// going away.
		presenter.detach();
		super.onDestroy();
	}

	// endregion Activity

	// region ReportMissingVehicleNavigator

	@Override
	public void close() {
		finish();
	}

	// endregion ReportMissingVehicleNavigator

	// region FragmentComponentBuilders

	@Override
	public ComponentBuilder fragmentBuilder(Class<? extends Fragment> clazz) {
		return getFragmentBuilder(fragmentInjectors, clazz);
	}

	// endregion FragmentComponentBuilders
}
