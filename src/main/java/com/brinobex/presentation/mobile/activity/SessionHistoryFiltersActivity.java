/*
 * Session history filter screen. onCreate injects the activity with a HistoryFiltersScope and then
 * sets up a toolbar whose close icon finishes the activity. close() from HistoryFiltersNavigator
 * finishes it the same way, and fragments get their component builders from the injected map.
 */
package com.brinobex.presentation.mobile.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;

import component.ActivityComponentBuilders;
import component.FragmentComponentBuilders;
import builder.ComponentBuilder;
import app.di.component.AppComponent;
import app.di.injector.SessionHistoryFiltersInjector;
import app.core.di.injector.builder.SessionHistoryFiltersInjectorBuilder;
import activity.providers.HistoryFiltersScope;
import app.flow.handlers.BaseThemedActivity;
import app.core.ui.navigation.HistoryFiltersNavigator;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class SessionHistoryFiltersActivity extends BaseThemedActivity implements
		FragmentComponentBuilders,
		HistoryFiltersNavigator {

	// region Properties

	@Inject public Map<Class<? extends Fragment>, Provider<ComponentBuilder>> fragmentInjectors;

	// endregion Properties

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_session_history_filters);

		// The application's builder for this class yields an inner builder. The scope must be set
		// on it before build, and inject fills fragmentInjectors.
		SessionHistoryFiltersInjector.Builder injectorBuilder = ((SessionHistoryFiltersInjectorBuilder.Builder) ((ActivityComponentBuilders) getApplication())
				.activityBuilder(SessionHistoryFiltersActivity.class)).build().builder();
		HistoryFiltersScope scope = new HistoryFiltersScope(this);
		AppComponent.SessionHistoryFiltersComponent.Builder componentBuilder = (AppComponent.SessionHistoryFiltersComponent.Builder) injectorBuilder;
		componentBuilder.module(scope);
		((SessionHistoryFiltersInjector) componentBuilder.build()).inject(this);

		Toolbar toolbar = findViewById(R.id.session_history_filters_app_bar);
		setSupportActionBar(toolbar);
		// The toolbar shows the activity's own title.
		toolbar.setTitle(getTitle());
		toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
		toolbar.setNavigationContentDescription(android.R.string.cancel);
		// The close icon and close() both just finish, so leaving the screen never reports a
		// result.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	// region HistoryFiltersNavigator

	@Override
	public void close() {
		finish();
	}

	// endregion HistoryFiltersNavigator

	// region FragmentComponentBuilders

	@Override
	public ComponentBuilder fragmentBuilder(Class<? extends Fragment> clazz) {
		return getFragmentBuilder(fragmentInjectors, clazz);
	}

	// endregion FragmentComponentBuilders

}
