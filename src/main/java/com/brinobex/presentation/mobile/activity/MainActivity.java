/*
 * Hosts the main screen, where bottom navigation sits over a navigation graph, and acts as
 * navigator for its presenters by launching the other activities. onCreate builds the component
 * with a MainScope that wraps the binding, the saved state and the result relay. It then binds the
 * session presenter and installs the destination listener, and onDestroy unbinds and releases
 * those pieces. Results of started activities are first published on activityResults, then routed
 * by request code to the feedback presenter or the permission helper. The codes 106, 110, 111 and
 * 1001 tie the launching methods to the branches of onActivityResult.
 */
package com.brinobex.presentation.mobile.activity;

import android.app.PendingIntent;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import app.core.analytics.Analytics;
import app.core.analytics.ChargePointEndpoints;
import app.ext.AppExtensionsKt;
import app.ui.bindings.ActivityMainBinding;
import component.ActivityComponentBuilders;
import component.FragmentComponentBuilders;
import builder.ComponentBuilder;
import builder.ModuleComponentBuilder;
import app.di.injector.MainInjector;
import app.core.di.injector.builder.MainInjectorBuilder;
import app.core.di.lifecycle.LifecycleHelper;
import app.core.di.lifecycle.presenter.PresenterHolder;
import app.core.di.module.activity.factory.ViewModelFactory;
import activity.providers.MainScope;
import app.model.AvaId;
import app.model.EvseId;
import app.model.SessionId;
import app.core.model.common.Link;
import app.core.model.common.PermissionRequest;
import app.core.model.location.LocationProvider;
import app.core.model.location.access.AuthResult;
import app.util.Optional;
import app.core.tracking.ScreenTracker;
import app.util.ActivityResult;
import app.flow.handlers.BaseThemedActivity;
import f.a.b.b.map.StatusBarStyler;
import app.core.ui.connector.ConnectorFactory;
import app.core.ui.connector.ConnectorSettings;
import app.core.ui.connector.ThemeResolver;
import app.core.ui.navigation.ActivityNavigator;
import app.core.ui.navigation.DetailNavigator;
import app.core.ui.navigation.MainNavigator;
import app.core.ui.navigation.NavigationHost;
import app.core.ui.navigation.PermissionRequester;
import app.core.ui.navigation.ResolutionHandler;
import app.core.ui.navigation.permission.PermissionHelper;
import app.core.ui.presenter.AddAccountResultHandler;
import app.charging.flow.FeedbackPresenter;
import app.core.ui.presenter.OnboardingResultHandler;
import app.charging.flow.SessionScreenContract;
import app.scan.permission.BasePresenter;
import app.scan.permission.ErrorBroadcastPresenter;
import app.feedback.reports.ActivityView;
import app.feedback.reports.HideableView;
import app.ui.events.ContextProvider;
import app.core.ui.viewmodel.SearchViewModel;
import app.util.android.os.intent.IntentHelper;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;

import io.reactivex.Single;

@SuppressWarnings("ConstantConditions")
public class MainActivity extends BaseThemedActivity implements
		FragmentComponentBuilders, MainNavigator, DetailNavigator, ResolutionHandler, NavigationHost, PermissionRequester,
		ActivityNavigator {

	public static final int defaultIndex;

	static {
		defaultIndex = 0;
		// Loads the native library named keys once, when the class is initialized, before any
		// instance exists.
		System.loadLibrary("keys");
	}

	@Inject public BottomNavigationView bottomNavigationView;

	@Inject public SessionScreenContract sessionRepository;

	@Inject public ScreenTracker analyticsTracker;

	@Inject public HideableView toolbarPresenter;

	@Inject
	public ActivityView tagListFragment;

	@Inject
	public PresenterHolder<ActivityView, MainNavigator, FeedbackPresenter> lifecycleHelper2;

	@Inject public Analytics analytics;

	@Inject public ViewModelFactory viewModelFactory;

	@Inject public ConnectorFactory userPreferences;

	@Inject public PermissionHelper permissionHelper;

	@Inject public LocationProvider locationProvider;

	@Inject public ConnectorSettings accountState;

	/**
	 * Set to true by navigateHome. While it is true, openAddAccount returns without launching
	 * anything.
	 */
	public boolean instanceStateSaved = false;

	/**
	 * Holds the presenter holder added in onCreate. It is attached to the loader manager there and
	 * released in onDestroy.
	 */
	public final LifecycleHelper lifecycleHelper = new LifecycleHelper();

	/**
	 * onActivityResult publishes every result here before any routing. The relay is also handed to
	 * MainScope, so injected objects can observe results.
	 */
	public final PublishRelay<ActivityResult> activityResults = PublishRelay.create();

	@Inject public Map<Class<? extends Fragment>, Provider<ComponentBuilder>> fragmentInjectors;

	/**
	 * Created in onCreate only after injection, because it needs the injected viewModelFactory.
	 */
	public SearchViewModel viewModel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityMainBinding binding = (ActivityMainBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_main);

		// The scope must exist before the component is built, because it is passed in as that
		// component's module.
		MainScope mainScope = new MainScope(this, binding, savedInstanceState, activityResults);

		// The application supplies the builder for this activity class. Its inner builder takes
		// mainScope, and the resulting injector fills every @Inject field. No injected field may
		// be touched above this point.
		MainInjectorBuilder builder = (MainInjectorBuilder) ((ActivityComponentBuilders) getApplication())
				.activityBuilder(MainActivity.class)
				.build();

		((MainInjector) ((ModuleComponentBuilder) builder.builder()).module(mainScope).build()).inject(this);

		// Must follow injection, because viewModelFactory is null until then.
		viewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel.class);


		// Only on first creation. The charge point id from the launching intent goes to
		// accountState as Some(id), or as None when the extra is absent; after recreation this
		// step is skipped.
		if (savedInstanceState == null) {
			AvaId chargePointId = IntentHelper
					.get(getIntent(), "extension_subscription_charge_point_id");

			final Optional optional = chargePointId != null
					? new Optional.Some<>(chargePointId)
					: Optional.None.INSTANCE;
			// A failure to store the id is swallowed so creation continues. The stack trace prints
			// only when debugEnabled is set.
			try {
				accountState.setChargePointId(optional);
			} catch (Exception e) {
				if (debugEnabled) e.printStackTrace();
			}
		}

		lifecycleHelper.add(lifecycleHelper2);
		lifecycleHelper.attach(getSupportLoaderManager());

		((ErrorBroadcastPresenter) sessionRepository).bind(toolbarPresenter);

		// nav_host must be a navigation host in activity_main. Navigation.findNavController throws
		// IllegalStateException when it finds no controller.
		androidx.navigation.NavController navController = androidx.navigation.Navigation.findNavController(this, R.id.nav_host);

		// Both are built once and captured by the listener, so every destination change reuses the
		// same instances.
		StatusBarStyler statusBarStyler = new StatusBarStyler(this, binding.contentLayout);
		ThemeResolver themeResolver = new ThemeResolver(this);

		/* Track the screen and style the status bar on each destination change */
		navController.addOnDestinationChangedListener((controller, dest, args) ->{
			// Tracking and styling run on every destination change, including the first
			// destination set up by the graph.
			initScreenName(dest.getId());
			setStyle(dest.getId(), statusBarStyler, themeResolver);
		});

		/* Initialize bottom nav */

		androidx.navigation.ui.NavigationUI.setupWithNavController(bottomNavigationView, navController);
	}

	@Override
	public void onDestroy() {
		// Teardown mirrors onCreate. The lifecycle helper is released, the session presenter is
		// unbound from the toolbar view and its stop disposables are disposed, all before
		// super.onDestroy.
		lifecycleHelper.release();
		((ErrorBroadcastPresenter) sessionRepository).unbind();
		((BasePresenter) sessionRepository).stopDisposables.dispose();
		permissionHelper.release();
		super.onDestroy();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// A null action is mapped to the empty string. A switch on a null String throws
		// NullPointerException, whereas the empty string simply falls to default.
		switch (intent.getAction() != null ? intent.getAction() : "") {
			// Both suggestion and history intents push the SearchManager.QUERY extra into
			// placeSelections, so the view model treats either one as a place selection.
			case "android.intent.action.ACTION_SUGGESTION":
				String query = intent.getStringExtra(SearchManager.QUERY);
				viewModel.placeSelections.accept(query);
				break;

			case "android.intent.action.ACTION_HISTORY":
				String placeId = intent.getStringExtra(SearchManager.QUERY);
				viewModel.placeSelections.accept(placeId);
				break;

			case "android.intent.action.ACTION_CLEAR_HISTORY":
				// Clearing history carries no data, so the relay only receives the Unit signal.
				viewModel.clearHistoryRequests.accept(Unit.INSTANCE);
				break;

			default: break;
		}
	}

	/**
	 * Maps the four bottom-navigation destinations to analytics names, for example R.id.more
	 * becomes "side_menu". Any other destination leaves the name null and is not tracked.
	 */
	private void initScreenName(int destinationResId) {
		String screenName = null;
		if(destinationResId == R.id.nearby_list) {
			screenName = "list";
		} else if(destinationResId == R.id.favourites) {
			screenName = "favorites";
		} else if(destinationResId == R.id.map) {
			screenName = "map";
		} else if(destinationResId == R.id.more) {
			screenName = "side_menu";
		}

		if(screenName != null) {
			analyticsTracker.trackScreen(this, screenName);
		}
	}

	/**
	 * Map gets the themed status_bar_color through setStatusBarColor. Every other destination goes
	 * through setStatusBarColorAndIcons with false: More gets side_panel_header_color, and for
	 * example favourites gets Color.WHITE.
	 */
	private void setStyle(int destinationResId,
						  StatusBarStyler statusBarStyler,
						  ThemeResolver themeResolver) {

		int statusBarColor;

		if (destinationResId == R.id.more) {
			statusBarColor = themeResolver.resolveColor(R.attr.side_panel_header_color);
		} else {
			statusBarColor = Color.WHITE;
		}

		if (destinationResId == R.id.map) statusBarStyler
				.setStatusBarColor(themeResolver.resolveColor(R.attr.status_bar_color));
		else statusBarStyler.setStatusBarColorAndIcons(statusBarColor, false);
	}

	@Override
	public void resolveStatus(Status status) {
		try {
			// Only a status that carries a resolution is acted on; otherwise nothing happens. The
			// result returns to onActivityResult with code 106, which that method consumes early
			// whenever the feedback presenter exists.
			boolean hasResolution = status.getResolution() != null;
			if (hasResolution) {
				PendingIntent intent = status.getResolution();
				Objects.requireNonNull(intent,"null reference");
				startIntentSenderForResult(intent.getIntentSender(), 106, null, 0, 0, 0);
			}
		} catch (IntentSender.SendIntentException e) {
			// A failure to send the resolution intent is only logged, and only when debugEnabled
			// is set.
			if (debugEnabled) Log.i(tag, "PendingIntent unable to execute request.");
		}
	}

	@Override
	public void openAddAccount() {
		// Blocks launching add account after navigateHome has set the flag.
		if (instanceStateSaved) return;
		Intent intent = new Intent(this, AddAccountActivity.class);
		// Code 110 sends the result to the AddAccountResultHandler branch in onActivityResult.
		startActivityForResult(intent, 110);
	}

	@Override
	public void openOnboardingChargeToken() {
		Intent intent = new Intent(this, OnBoardingChargeTokenActivity.class);
		// Code 111 sends the result to the onboarding branch, which rechecks access unless the
		// result code is 10.
		startActivityForResult(intent, 111);
	}

	/** Shows the current tab again, built afresh. */
	@Override
	public void refresh() {
		// Navigates to the current destination's id and pops up to it inclusively. The old entry
		// is removed and a fresh instance replaces it, rather than being stacked on top.
		androidx.navigation.NavController navController = androidx.navigation.Navigation.findNavController(this, R.id.nav_host);
		androidx.navigation.NavDestination current = navController.getCurrentDestination();
		// Before the graph has any destination there is nothing to rebuild.
		if (current == null) return;
		navController.navigate(current.getId(), null,
				new androidx.navigation.NavOptions.Builder().setPopUpTo(current.getId(), true).build());
	}

	@Override
	public void openStartSession(EvseId evseId, ChargePointEndpoints chargePointEndpoint) {
		Intent intent = new Intent(this, StartSessionActivity.class);
		IntentHelper.put(intent, "extra.evse", evseId);
		intent.putExtra("extra.analytics_label", chargePointEndpoint.analyticsLabel);
		startActivity(intent);
	}

	@Override
	public void openDetailLocation(AvaId chargePointId) {
		startActivity(DetailLocationActivity.createIntent(this, chargePointId));
	}

	@Override
	public void openFilters() {
		Intent intent = new Intent(this, FiltersActivity.class);
		startActivity(intent);
	}

	@Override
	public void openActiveSession(SessionId sessionId, EvseId evseId) {
		Intent intent = new Intent(this, ActiveSessionActivity.class);
		// The session id is stored as its raw value, while the evse id goes through IntentHelper
		// on the same intent.
		IntentHelper.put(intent.putExtra("com.brinobex.businessapp.extra.session_id", sessionId.value),
				"com.brinobex.businessapp.extra.evse_id", evseId);
		startActivity(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		/* Save event about the result. */
		ActivityResult result = new ActivityResult(requestCode, resultCode, data);
		// Published before any branch below, so subscribers see every result, including the ones
		// the branches consume.
		activityResults.accept(result);

		var feedbackPresenter = lifecycleHelper2.presenter;

		// Without a feedback presenter, only the permission helper is asked; otherwise the codes
		// below are checked first.
		if (feedbackPresenter != null) {
			// Codes 106 and 107 are consumed with no further handling. 106 is the resolution
			// request started by resolveStatus.
			if (requestCode == 106 || requestCode == 107) {
				return;
			}

			if (requestCode == 110) {
				// Rechecks whether the user can use the app. The check runs on the io scheduler,
				// takes only the first value or fails, and delivers the result on the ui scheduler
				// to the handler.
				Single<AuthResult> single = feedbackPresenter.couldUseTheApp.invoke()
						.subscribeOn(feedbackPresenter.ioScheduler).firstOrError().observeOn(feedbackPresenter.uiScheduler);
				app.ext.SubscribeBy.single(single, new AddAccountResultHandler(feedbackPresenter, this), null);
				return;
			}

			if (requestCode == 111) {
				// Result code 10 from onboarding skips the recheck; any other code triggers it.
				if (resultCode != 10) {
					Single<AuthResult> single = feedbackPresenter.couldUseTheApp.invoke()
							.subscribeOn(feedbackPresenter.ioScheduler).firstOrError().observeOn(feedbackPresenter.uiScheduler);
					app.ext.SubscribeBy.single(single, new OnboardingResultHandler(feedbackPresenter, this), null);
				}

				return;
			}

			// Code 1001 comes back from the app settings page opened by openAppSettings. The user
			// may have changed the grant there, so the current state is read again.
			if (requestCode == 1001) {

				ContextProvider activity = feedbackPresenter.view;

				if (activity != null) {

					Context context = activity.getContext();

					/* Permission type 1 is the location permission */
					int permissionType = Integer.valueOf(1);
					// Type 1 selects ACCESS_FINE_LOCATION, 2 selects READ_CONTACTS, 3 selects
					// CAMERA, and anything else gives null. With the type set to 1, location is
					// checked.
					String permission;
					if (permissionType != 1) {
						if (permissionType != 2) {
							if (permissionType != 3) {
								permission = null;
							} else {
								permission = "android.permission.CAMERA";
							}
						} else {
							permission = "android.permission.READ_CONTACTS";
						}
					} else {
						permission = "android.permission.ACCESS_FINE_LOCATION";
					}

					// The request carries type 1 plus the grant state. For example, if location
					// was enabled in settings, this builds PermissionRequest(1, true).
					PermissionRequest request = PackageManager.PERMISSION_GRANTED == androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
							? new PermissionRequest(1, true) : new PermissionRequest(1, false);

					// The subscription is added to the presenter's disposables, so it is disposed
					// together with that presenter's other work.
					io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.completable(feedbackPresenter.permissionHandler.handle(request), null, null),
							feedbackPresenter.disposables);
				}

				return;
			}

			// Any other code goes to the permission helper. Only when the helper does not claim it
			// does the result reach super.
			if (permissionHelper.handleResult(requestCode, resultCode, data)) return;
		} else if (permissionHelper.handleResult(requestCode, resultCode, data)) return;

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public ComponentBuilder fragmentBuilder(Class<? extends Fragment> clazz) {
		return getFragmentBuilder(fragmentInjectors, clazz);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, not only the first, so init is called again each time the activity
		// becomes visible.
		locationProvider.init();
	}

	@Override
	public void navigateHome(boolean isOnboarding) {
		super.navigateHome(isOnboarding);
		// The flag is set after super.navigateHome, so later openAddAccount calls return
		// immediately.
		instanceStateSaved = true;
	}

	@Override
	public void openLink(Link link) {
		startActivity(AppExtensionsKt.mapsRouteIntent(null, link));
	}

	@Override
	public void openUrl(String url) {
		startActivity(AppExtensionsKt.createDialIntent(url));
	}

	@Override
	public void openChargeCards() {
		Intent intent = ChargeCardListActivity.createIntent(this);
		startActivity(intent);
	}

	@Override
	public void openAppSettings() {
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		Uri uri = Uri.fromParts("package", getPackageName(), null);
		intent.setData(uri);
		// Code 1001 routes the return from settings to the permission recheck in onActivityResult.
		startActivityForResult(intent, 1001);
	}
}
