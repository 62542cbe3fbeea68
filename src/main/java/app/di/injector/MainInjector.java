/*
 * Fills MainActivity's fields in one inject pass, mixing objects taken straight from the
 * AppComponent with ones built by MainScope providers and screen factories, each resolved once
 * through get(). The order matters. tagListFragment must be set before PresenterHolder receives
 * it. fragmentInjectors is assigned from homeTabBuilders() before the map and permission builders
 * are put into it. bindSessionCard runs last and looks up R.id.session_card in the activity's
 * views.
 */
package app.di.injector;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.brinobex.presentation.mobile.activity.MainActivity;
import com.brinobex.presentation.mobile.fragment.MapFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.Collections;

import javax.inject.Provider;

import activity.providers.BottomNavProvider;
import activity.providers.BundleProvider;
import activity.providers.DependencyProvider;
import activity.providers.FrameLayoutFactory;
import activity.providers.MainActivityProvider;
import activity.providers.MainScope;
import app.account.flow.LocationStatusViewModel;
import app.account.onboarding.PermissionFragment;
import app.chargepoint.section.SessionCardView;
import app.di.component.SessionModule;
import app.domain.usecase.PhoneNumberPresenter;
import app.ui.dialog.ErrorDialogSourceImpl;
import app.ui.dialog.InfoDialogSourceImpl;
import app.ui.dialog.SupportCallHandler;
import app.ui.theme.ColorScheme;
import com.brinobex.home_charging.R;
import app.chargepoint.section.MainScreenFactory;
import app.charging.flow.FeedbackPresenter;
import app.charging.flow.FeedbackPresenterFactory;
import app.core.di.lifecycle.presenter.PresenterHolder;
import app.core.di.module.activity.factory.ViewModelFactory;
import app.core.ui.navigation.permission.PermissionHelper;
import app.core.ui.viewmodel.SearchViewModel;
import app.di.component.AppComponent;
import app.di.component.MapFragmentBuilderProvider;
import app.domain.location.usecase.GetLocationStates;
import app.ext.AppExtensionsKt;
import app.feedback.reports.HideableView;
import app.scan.permission.ErrorBroadcastPresenter;
import ui.injection.PermissionFragmentInjector;

/**
 * Fills MainActivity's injected fields from the root graph and the activity's MainScope, through
 * the scope's providers and the screen factories.
 */
public class MainInjector {

    public final AppComponent app;
    public final MainScope scope;

    public MainInjector(AppComponent app, MainScope scope) {
        this.app = app;
        this.scope = scope;
    }

    public void inject(MainActivity activity) {
        // Held as a Provider, so MainActivityProvider is asked for the activity only when
        // MainScreenFactory calls get(), not here.
        Provider<AppCompatActivity> activityProvider = () -> (AppCompatActivity) new MainActivityProvider(scope).get();
        activity.bottomNavigationView = (BottomNavigationView) new BottomNavProvider(scope).get();
        activity.sessionRepository = new ErrorBroadcastPresenter();
        activity.analyticsTracker = app.screenTracker;
        activity.toolbarPresenter = (HideableView) new DependencyProvider(scope).get();
        // Every dependency reaches MainScreenFactory as a lambda, so GetLocationStates and
        // ReviewManagerFactory.create(activity) run only if the factory asks for them. Its get()
        // result becomes tagListFragment.
        activity.tagListFragment = new MainScreenFactory(() -> app.dependencyModule, () -> AppExtensionsKt.messageFormatter,
                app::feedbackIntents, activityProvider, () -> new GetLocationStates(activity),
                () -> ReviewManagerFactory.create(activity), () -> (FrameLayout) new FrameLayoutFactory(scope).get(),
                () -> (Bundle) new BundleProvider(scope).get()).get();
        // The factory receives method references and lambdas on the AppComponent, so each value is
        // read from the graph whenever the factory calls it. The result is cast to
        // FeedbackPresenter.
        FeedbackPresenter presenter = (FeedbackPresenter) new FeedbackPresenterFactory(app::couldUseTheApp,
                app::askFeedbackScheduler, app::permissionRepository, app::userPropertiesHelper, app::remoteConfig,
                app::isLoggedIn, () -> app.ioScheduler, () -> app.uiScheduler).get();
        // Ties the tag list fragment built above, the activity and the feedback presenter
        // together, which is why tagListFragment must be assigned first.
        activity.lifecycleHelper2 = new PresenterHolder<>(activity.tagListFragment, activity, presenter);
        activity.analytics = app.analytics;
        // Only SearchViewModel is registered, and its Provider is SearchViewModel::new, so each
        // provider call builds a new instance.
        activity.viewModelFactory = new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                SearchViewModel.class, SearchViewModel::new));
        activity.userPreferences = app.connectorFactory;
        activity.permissionHelper = new PermissionHelper(activity);
        activity.locationProvider = app.locationProvider;
        activity.accountState = app.connectorSettings;
        // The two put calls below write into the map that homeTabBuilders() returns, so that map
        // must accept puts.
        activity.fragmentInjectors = app.homeTabBuilders();
        // The raw Provider cast lets MapFragmentBuilderProvider go in as the map's value type. It
        // is built over a LocationScreenComponent of a new MapComponentBuilder.
        activity.fragmentInjectors.put(MapFragment.class,
                (Provider) new MapFragmentBuilderProvider(app.new MapComponentBuilder().new LocationScreenComponent()));
        // Each call of this Provider builds a new PermissionFragmentInjector over the permission
        // status and both schedulers.
        activity.fragmentInjectors.put(PermissionFragment.class,
                () -> new PermissionFragmentInjector(app.permissionStatus, app.ioScheduler, app.uiScheduler));
        // Runs after all fields are set; it needs the activity's session_card view.
        bindSessionCard(activity);
    }

    /** Seconds a stopped session's card stays up. */
    public static final long SESSION_CARD_HIDE_DELAY = 5;

    /**
     * The running session's card over the tabs, while the activity is up: it follows the current
     * session and its button opens the active-session screen.
     */
    void bindSessionCard(MainActivity activity) {
        // The session module supplies the repository, the current session and the schedulers that
        // the card's view model uses.
        final SessionModule sessions = app.sessionModule;
        // The dialog sources and the support call handler are passed as lambdas capturing the
        // activity, so they are created only when the card calls for them.
        final SessionCardView card = new SessionCardView(activity.findViewById(R.id.session_card), new ColorScheme(),
                () -> new ErrorDialogSourceImpl(activity), () -> new SupportCallHandler(activity, new PhoneNumberPresenter(activity)),
                () -> new InfoDialogSourceImpl(activity));
        // SESSION_CARD_HIDE_DELAY (5) reaches the view model together with the UI scheduler.
        final LocationStatusViewModel model = new LocationStatusViewModel(app.uiScheduler, SESSION_CARD_HIDE_DELAY,
                sessions.sessionRepository, sessions.currentSession, sessions.schedulers);
        // The card follows observeSessionId(). The subscription's Disposable goes into
        // activity.disposables, so it lasts until the activity disposes that container.
        activity.disposables.add(model.bind(sessions.currentSession.observeSessionId(), card, activity));
    }
}
