/*
 * Builds each screen's objects by hand and stores them in the activity's and fragments' fields.
 * activityBuilders makes a single root over the app graph and returns one provider per activity
 * class. Inner builders keep that root as their outer instance, and the static component classes
 * carry it as a field. At each level the holder given through module() is captured by component()
 * and flows down into the screen component and on into fragment injectors. Fragment injectors are
 * registered during the activity's inject but run only when the fragment asks, so each fragment
 * gets new presenters and views, while schedulers, analytics and the session module come from the
 * shared app graph.
 */
package shared.app.di.graph;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import activity.providers.CompactSessionHistoryHolder;
import activity.providers.CompactSettledSessionHolder;
import activity.providers.DetailLocationHolder;
import activity.providers.StartSessionActivityFactory;
import activity.providers.StartSessionHolder;
import activity.providers.StartSessionActivityFactory2;
import app.chargepoint.section.ChargingSetupFactory;
import app.domain.usecase.PhoneNumberPresenter;
import app.session.inject.ProvideVehicleStoreFactory;
import app.ui.dialog.InfoDialogSourceImplFactory;
import app.ui.dialog.PhoneSheetFactory;
import app.core.domain.usecases.CouldStartSessionImpl;
import app.session.login.SessionStartPresenter;
import app.charging.flow.SessionPresenterFactory;
import app.di.component.SessionModule;
import app.model.EvseId;
import app.charge.holders.RegisterChargeCardHolderFactory;
import app.charge.mapper.ChargeCardItemMapper;
import app.charging.flow.TokenBlockPresenter;
import app.chargepoint.section.ChargeTokenListPresenter;
import app.di.component.ChargeCardListComponent;
import app.domain.cards.ChargeCardRepository;
import app.session.inject.ChargeFragmentProvider;
import app.session.inject.InflaterProvider;
import app.session.inject.ProvideListViewFactory;
import com.brinobex.presentation.mobile.fragment.ChargeCardListFragment;
import com.brinobex.presentation.mobile.recycler.HolderInflater;
import com.brinobex.presentation.mobile.widget.v2.ListView;
import app.di.component.AppComponent;
import app.di.component.ChargeCardComponent;
import app.di.component.SessionHistoryComponent;
import app.di.component.SessionScopeComponent;
import app.di.providers.ApiHolder;
import app.di.providers.ChargeSessionHolder;
import app.di.providers.ConnectionHolder;
import app.di.providers.ProvideConnectionFactory;
import app.charging.flow.LocationPresenter;
import app.chargepoint.section.ContextFactory;
import app.chargepoint.section.FollowNotificationPresenter;
import app.session.inject.QueryProvider;
import app.mapper.LocationDetailsMapper;
import app.model.AvaId;
import module.base.ModuleMarker;
import shared.app.ui.screen.fragment.ChargePointDetailFragment;
import app.scan.permission.ErrorBroadcastPresenter;
import app.session.inject.ActiveSessionFragmentHolder;
import app.charging.flow.PresenterFactory2;
import app.account.flow.ChargingViewModel;
import app.util.Optional;
import app.core.model.SessionState;
import io.reactivex.Observable;
import app.charging.flow.SessionPresenter;
import app.ev.device.DeviceInfo;
import app.ev.domain.interactor.token.block.TokenUpdater;
import app.ev.domain.repository.VehicleRepository;
import app.ev.domain.repository.account.AccountRepository;
import app.ev.platform.analytics.tracking.EventTracker;
import app.ev.resources.StringFormatter;
import android.widget.LinearLayout;
import app.chargepoint.section.ActionButtonsView;
import app.chargepoint.section.ActionViewFactory;
import app.chargepoint.section.SessionCardView;
import app.chargepoint.section.SessionView;
import app.format.TimeFormatter;
import app.format.VolumeFormatter;
import app.session.inject.ListViewProvider;
import android.view.ViewGroup;
import com.brinobex.presentation.mobile.widget.v2.ListView;
import standin.map.PlainMapView;
import app.ui.theme.ColorScheme;
import com.brinobex.home_charging.R;
import app.charging.flow.PresenterFactory;
import app.charging.flow.StopChargingPresenter;
import app.charging.helper.ChargingHelper;
import app.charging.stop.StopChargingFlow;
import app.charging.stop.StopErrorFlow;
import app.charging.stop.StopNotPossibleFlow;
import app.domain.usecase.GetChargingSettings;
import app.session.inject.ControlContainerProvider;
import app.ui.dialog.ChargeDialogsImpl;
import app.ui.dialog.ErrorDialogSourceImpl;
import app.ui.dialog.InfoDialogSourceImpl;
import app.ui.dialog.SupportCallHandler;
import debug.FeatureFlags;
import com.brinobex.presentation.mobile.fragment.ActiveSessionFragment;
import builder.ComponentBuilder;
import builder.ComponentProvider;
import builder.ModuleComponentBuilder;
import com.brinobex.presentation.mobile.activity.ActiveSessionActivity;
import com.brinobex.presentation.mobile.activity.ChargeCardListActivity;
import com.brinobex.presentation.mobile.activity.CompactSessionHistoryActivity;
import app.di.component.CompactHistoryBuilderProvider;
import com.brinobex.presentation.mobile.activity.CompactSettledSessionActivity;
import com.brinobex.presentation.mobile.activity.DetailLocationActivity;
import com.brinobex.presentation.mobile.activity.StartSessionActivity;
import shared.app.di.graph.activity.DataContract;
import shared.app.di.graph.activity.EventContract;
import shared.app.di.graph.activity.ProfileContract;
import shared.app.di.graph.activity.SessionHistoryContract;
import shared.app.di.graph.activity.SettingsContract;
import shared.app.di.graph.screen.ChargeSessionComponent;
import shared.app.di.graph.screen.DetailLocationComponent;
import shared.app.di.graph.screen.StartSessionComponent;
import shared.app.di.module.presentation.activity.ActiveSessionHolder;
import shared.app.di.module.presentation.activity.ChargeCardHolder;
import activity.providers.ChargeCardProvider;
import activity.providers.UnsupportedStub;
import activity.providers.UnsupportedStubFactory;
import app.core.threading.CheckThread;
import app.session.repository.SessionHistoryRepositoryImpl;
import app.usecase.GetSessionHistoryImpl;
import com.brinobex.presentation.mobile.fragment.SessionHistoryFragment;
import com.brinobex.presentation.mobile.fragment.SettledSessionFragment;
import app.di.providers.ProvideApiFactory;
import shared.app.di.graph.activity.AuthContract;

/**
 * The graph of the session, charge point detail and charge card screens, written by hand: no
 * annotation processing runs in this build. Each activity asks the Application for its builder
 * (activityBuilder(X.class)); the chain is activity component (with the screen's argument
 * holder) -> screenBuilder() -> screen component (with the activity holder) -> inject(activity).
 * App-level singletons (schedulers) come from the app's root graph, AppComponent.
 */
public final class DaggerAppComponent {

    /** The app's root graph: its schedulers and app-level handles serve these screens too. */
    public final AppComponent app;

    /**
     * Private, so the only way in is activityBuilders, which makes the one root that every builder
     * captures.
     */
    private DaggerAppComponent(final AppComponent app) {
        this.app = app;
    }

    /**
     * The builders of this graph's activities, keyed by activity class. Each get() returns a fresh
     * builder; all share one root.
     */
    public static Map<Class<? extends Activity>, Provider<ComponentProvider>> activityBuilders(final AppComponent app) {
        // One root per call; every builder created from the returned map reaches the same
        // AppComponent through it.
        final DaggerAppComponent root = new DaggerAppComponent(app);
        final Map<Class<? extends Activity>, Provider<ComponentProvider>> builders = new HashMap<>();
        // root.new makes root the builder's outer instance, which its component() later passes on
        // as DaggerAppComponent.this.
        builders.put(ActiveSessionActivity.class, () -> root.new EventBuilderImpl());
        builders.put(DetailLocationActivity.class, () -> root.new DataBuilderImpl());
        // ProfileContract, SessionHistoryContract and AuthContract take no holder at the activity
        // level, so their builder is a lambda that only creates the contract.
        builders.put(ChargeCardListActivity.class, () -> (ProfileContract.ProfileBuilder) () -> root.new ProfileContractImpl());
        builders.put(CompactSessionHistoryActivity.class, () -> (SessionHistoryContract.SessionHistoryBuilder) () -> root.new SessionHistoryContractImpl());
        builders.put(CompactSettledSessionActivity.class, () -> root.new SettingsBuilderImpl());
        // StartSessionActivity has no contract step: the provider returns the screen builder
        // itself.
        builders.put(StartSessionActivity.class, () -> new StartSessionComponentImpl.Builder(root));
        builders.put(com.brinobex.presentation.mobile.activity.BarcodeCaptureActivity.class, () -> (AuthContract.AuthBuilder) () -> root.new AuthContractImpl());
        return builders;
    }

    /**
     * No fragment builders are registered for these screens yet; a fragment asking for one gets
     * BaseThemedActivity's "builder not found".
     */
    static Map<Class<? extends Fragment>, Provider<ComponentBuilder>> fragmentBuilders() {
        // A new mutable map on each call, so each inject puts its own fragment entries without
        // touching another activity's map.
        return new HashMap<>();
    }

    /** The account's customer details and settled sessions, from the backend. */
    SessionHistoryRepositoryImpl sessionHistory() {
        // A new repository on each call, over the app's auth endpoint, token store and login
        // state. It is passed as root::sessionHistory to the settled-session factory.
        return new SessionHistoryRepositoryImpl(app.authEndpoint, app.tokenStore, app.isLoggedIn);
    }

    /**
     * Keeps the module given last; component() builds with it.
     */
    abstract static class HolderBuilder<C, M> implements ModuleComponentBuilder<C, M> {
        /**
         * Null until module() is called. Each component() reads it, so module() must come first or
         * the component gets a null holder.
         */
        M module;

        @Override
        public ModuleComponentBuilder<C, M> module(final M module) {
            this.module = module;
            // Returns this so module(...).component() can be chained.
            return this;
        }
    }

    // ---- ActiveSessionActivity: EventContract (session, EVSE) -> ChargeSessionComponent

    final class EventBuilderImpl extends HolderBuilder<EventContract, ChargeSessionHolder> implements EventContract.EventBuilder {
        /**
         * Captures the session holder once; every screen builder made from the returned contract
         * gets this same holder.
         */
        @Override
        public EventContract component() {
            final ChargeSessionHolder session = module;
            return () -> new ChargeSessionComponentImpl.Builder(DaggerAppComponent.this, session);
        }
    }

    /**
     * Component for ActiveSessionActivity. It holds the session holder from the activity-level
     * builder and the screen holder from its own builder, and the fragment's objects are built
     * later from both.
     */
    public static final class ChargeSessionComponentImpl implements ChargeSessionComponent {
        public final DaggerAppComponent root;
        public final ChargeSessionHolder session;
        public final ActiveSessionHolder screen;

        ChargeSessionComponentImpl(final DaggerAppComponent root, final ChargeSessionHolder session, final ActiveSessionHolder screen) {
            this.root = root;
            this.session = session;
            this.screen = screen;
        }

        /** The screen's fragment follows the session the activity was opened for. */
        @Override
        public void inject(final ActiveSessionActivity activity) {
            // Replaces the activity's injector map; only ActiveSessionFragment is registered in
            // it.
            activity.fragmentInjectors = fragmentBuilders();
            activity.fragmentInjectors.put(ActiveSessionFragment.class, () -> new ComponentBuilder<ActiveSessionFragment.Injector, ActiveSessionFragmentHolder>() {
                // Set by module(). The injector below reads its view and passes it to the view
                // providers, so module() must run before the injector does.
                ActiveSessionFragmentHolder holder;

                @Override
                public ComponentBuilder<ActiveSessionFragment.Injector, ActiveSessionFragmentHolder> module(final ActiveSessionFragmentHolder holder) {
                    this.holder = holder;
                    return this;
                }

                @Override
                public ActiveSessionFragment.Injector component() {
                    // Runs once per injection of a fragment. Everything built below is new for
                    // that fragment, while schedulers, analytics, locations and the session module
                    // are the app graph's shared ones.
                    return fragment -> {
                        final SessionModule sessions = root.app.sessionModule;
                        // session.session is the session the activity was opened for;
                        // currentSession and notifier are the session module's shared ones.
                        fragment.session = session.session;
                        fragment.currentSession = sessions.currentSession;
                        fragment.notifier = sessions.notifier;
                        // The stop control in the screen's control container, with its dialog sources
                        // (nothing on this screen asks for a new card), and the stop presenter; a stop
                        // the backend can't do yet is offered again after one refresh period.
                        final Context context = fragment.requireContext();
                        // Every dialog and support object here uses the context from
                        // requireContext, which throws IllegalStateException unless the fragment
                        // is attached. That makes attachment a precondition for running this
                        // injector.
                        fragment.actionButtons = new ActionButtonsView(fragment, (LinearLayout) new ControlContainerProvider(holder).get(),
                                new ChargeDialogsImpl(context, (UnsupportedStub) new UnsupportedStubFactory(screen).get()),
                                new SupportCallHandler(context, new PhoneNumberPresenter(context)),
                                new ErrorDialogSourceImpl(context), new InfoDialogSourceImpl(context));
                        // The card view is found by id in the holder's view. Its error, support
                        // and info sources are passed as suppliers, so each call makes a new one.
                        fragment.sessionCard = new SessionCardView(holder.view.findViewById(R.id.active_session_card), new ColorScheme(),
                                () -> new ErrorDialogSourceImpl(context), () -> new SupportCallHandler(context, new PhoneNumberPresenter(context)),
                                () -> new InfoDialogSourceImpl(context));
                        // The session list over its map (the map renderer's stand-in in the map slot).
                        final PlainMapView map = new PlainMapView(context);
                        ((ViewGroup) holder.view.findViewById(R.id.active_session_map)).addView(map);
                        // The map view was added to the active_session_map container just above,
                        // so it is already in the layout when SessionView receives it.
                        fragment.sessionView = new SessionView((ListView) new ListViewProvider(holder).get(), map,
                                new app.mapper.ChargeCardItemMapper(), new TimeFormatter(), new VolumeFormatter());
                        // The session's presenter: the backend's session, the account's cards, the charge points.
                        fragment.sessionPresenter = (SessionPresenter) new PresenterFactory2(DeviceInfo::new, () -> root.app.ioScheduler,
                                () -> root.app.uiScheduler, EventTracker::new, () -> context::getString, StringFormatter::new,
                                () -> (app.ev.domain.repository.SessionRepository) sessions.sessionRepository, TokenUpdater::new,
                                () -> sessions.chargeCards()::chargeCards, () -> root.app.chargeLocations, VehicleRepository::new,
                                AccountRepository::new).get();
                        // Charging analytics follow the statuses the presenter loads.
                        fragment.chargingViewModel = new ChargingViewModel(root.app.analytics, Observable.just(new Optional.Some<>(
                                new SessionState(fragment.sessionPresenter.sessionRelay.filter(loaded -> loaded.status != null)
                                        .map(loaded -> SessionState.statusOf(loaded.status))))));
                        // The stop flows share the session module's repository and schedulers, and
                        // StopNotPossibleFlow runs on the app's io scheduler. REFRESH_SECONDS
                        // comes from the fragment class.
                        fragment.stopPresenter = (StopChargingPresenter) new PresenterFactory(() -> root.app.ioScheduler, () -> root.app.uiScheduler,
                                () -> root.app.analytics, () -> new GetChargingSettings(ActiveSessionFragment.REFRESH_SECONDS), ChargingHelper::new,
                                FeatureFlags::new, () -> new StopChargingFlow(sessions.sessionRepository, sessions.schedulers),
                                () -> new StopNotPossibleFlow(root.app.ioScheduler), StopErrorFlow::new).get();
                    };
                }
            });
        }

        /**
         * Builder of the screen component. It carries root and the session holder from
         * EventBuilderImpl and takes the screen holder through module().
         */
        public static final class Builder extends HolderBuilder<ChargeSessionComponent, ActiveSessionHolder> implements ChargeSessionComponent.Builder {
            final DaggerAppComponent root;
            final ChargeSessionHolder session;

            Builder(final DaggerAppComponent root, final ChargeSessionHolder session) {
                this.root = root;
                this.session = session;
            }

            @Override
            public ChargeSessionComponent component() {
                // module is the ActiveSessionHolder given last; each call creates a new component.
                return new ChargeSessionComponentImpl(root, session, module);
            }
        }
    }

    // ---- DetailLocationActivity: DataContract (location) -> DetailLocationComponent

    final class DataBuilderImpl extends HolderBuilder<DataContract, ConnectionHolder> implements DataContract.DataBuilder {
        @Override
        public DataContract component() {
            // The location holder is captured once, so every screen builder from this contract
            // reads the same id.
            final ConnectionHolder connection = module;
            return () -> new DetailLocationComponentImpl.Builder(DaggerAppComponent.this, connection);
        }
    }

    /**
     * Component for DetailLocationActivity. The activity gets its presenter and schedulers in
     * inject, and the detail fragment gets its objects later through the two-argument inject.
     */
    public static final class DetailLocationComponentImpl implements DetailLocationComponent {
        public final DaggerAppComponent root;
        public final ConnectionHolder connection;
        public final DetailLocationHolder screen;

        DetailLocationComponentImpl(final DaggerAppComponent root, final ConnectionHolder connection, final DetailLocationHolder screen) {
            this.root = root;
            this.connection = connection;
            this.screen = screen;
        }

        /**
         * The presenter shows the app's error broadcasts (no internet, backend down) on the
         * screen's snackbar.
         */
        @Override
        public void inject(final DetailLocationActivity activity) {
            // The fragment map is set first, then the activity's own fields. The fragment's
            // injector runs only when the fragment asks.
            activity.fragmentInjectors = fragmentBuilders();
            activity.fragmentInjectors.put(ChargePointDetailFragment.class, () -> new ComponentBuilder<ChargePointDetailFragment.Injector, ModuleMarker>() {
                @Override
                public ComponentBuilder<ChargePointDetailFragment.Injector, ModuleMarker> module(final ModuleMarker module) {
                    // The detail fragment takes no module, so the argument is ignored.
                    return this;
                }

                @Override
                public ChargePointDetailFragment.Injector component() {
                    // Defers to inject(activity, fragment) with the activity captured at
                    // registration.
                    return fragment -> inject(activity, fragment);
                }
            });
            activity.presenter = new ErrorBroadcastPresenter();
            activity.uiScheduler = root.app.uiScheduler;
            activity.ioScheduler = root.app.ioScheduler;
        }

        /**
         * The detail content: its presenter loads this screen's location (the id the activity put
         * in ConnectionHolder) and navigates through the activity.
         */
        void inject(final DetailLocationActivity activity, final ChargePointDetailFragment fragment) {
            // The id arrives as a string in the connection holder and is parsed as a long; for
            // example, value "1234" gives AvaId 1234. A non-numeric value throws
            // NumberFormatException when the fragment is injected.
            final AvaId ava = new AvaId(Long.parseLong(new ProvideConnectionFactory(connection).get().value));
            // The activity is passed for three of the presenter's collaborators and the user
            // location for two. The use case, follower and preference store come from the app
            // graph, and so do both schedulers.
            fragment.presenter = new LocationPresenter(ava, root.app.getLocation, new LocationDetailsMapper(),
                activity, activity, root.app.userLocation, root.app.userLocation, root.app.chargePointFollower, root.app.preferenceStore, activity,
                root.app.ioScheduler, root.app.uiScheduler);
            // The follow menu is built through a context factory that supplies this activity.
            fragment.followMenu = (FollowNotificationPresenter) new QueryProvider(new ContextFactory(() -> activity)).get();
        }

        public static final class Builder extends HolderBuilder<DetailLocationComponent, DetailLocationHolder> implements DetailLocationComponent.Builder {
            final DaggerAppComponent root;
            final ConnectionHolder connection;

            Builder(final DaggerAppComponent root, final ConnectionHolder connection) {
                this.root = root;
                this.connection = connection;
            }

            @Override
            public DetailLocationComponent component() {
                return new DetailLocationComponentImpl(root, connection, module);
            }
        }
    }

    // ---- BarcodeCaptureActivity: AuthContract -> BarcodeComponent

    final class AuthContractImpl implements AuthContract {
        @Override
        public BarcodeComponentImpl.Builder screenBuilder() {
            // No holder at the activity level, so screenBuilder passes only root.
            return new BarcodeComponentImpl.Builder(DaggerAppComponent.this);
        }
    }

    /**
     * The barcode capture screen: its view (BarcodeSessionFactory over the screen module; no
     * session status reaches this screen, so its StatusRepository is none) and the permission
     * presenter that its loader keeps, which asks for the camera through the screen's headless
     * PermissionFragment and hears the answer through the app's PermissionStatusRepository.
     */
    public static final class BarcodeComponentImpl implements app.di.component.BarcodeComponent {
        public final DaggerAppComponent root;
        public final shared.app.di.module.presentation.activity.BindingsHolder screen;

        BarcodeComponentImpl(final DaggerAppComponent root, final shared.app.di.module.presentation.activity.BindingsHolder screen) {
            this.root = root;
            this.screen = screen;
        }

        @Override
        public void inject(final com.brinobex.presentation.mobile.activity.BarcodeCaptureActivity activity) {
            final AppComponent app = root.app;
            activity.fragmentInjectors = fragmentBuilders();
            // The PermissionFragment injector is created fresh each time the fragment asks, over
            // the app's permission status and schedulers.
            activity.fragmentInjectors.put(app.account.onboarding.PermissionFragment.class,
                    () -> new ui.injection.PermissionFragmentInjector(app.permissionStatus, app.ioScheduler, app.uiScheduler));
            // BarcodeSessionFactory reads the screen holder, and its result is cast to
            // ChargePointScreen for the activity's presenter.
            activity.presenter = (app.feedback.reports.ChargePointScreen) new activity.providers.BarcodeSessionFactory(screen, () -> null).get();
            // The permission repository acts on the activity that BarcodeProvider takes from the
            // screen holder, cast to AppCompatActivity.
            final app.core.repository.PermissionRepository permissions = (app.core.repository.PermissionRepository)
                    new app.util.PermissionRepositoryImpl_Factory(app.platform.PermissionToManifest::new,
                            () -> (androidx.appcompat.app.AppCompatActivity) new activity.providers.BarcodeProvider(screen).get(),
                            () -> app.ioScheduler, () -> app.uiScheduler).get();
            // ::get is bound to this factory, so the presenter is made by get only when
            // frameworkInjector is called, not during inject. Its requester uses the permission
            // repository built above.
            activity.frameworkInjector = new app.scan.permission.PermissionPresenterFactory(
                    () -> new app.domain.usecase.PermissionChecker(activity, new app.platform.PermissionToManifest(), app.permissionStatus),
                    () -> new app.domain.usecase.PermissionRequester(permissions, activity, app.uiScheduler),
                    () -> app.ioScheduler, () -> app.uiScheduler)::get;
        }

        public static final class Builder extends HolderBuilder<app.di.component.BarcodeComponent, shared.app.di.module.presentation.activity.BindingsHolder>
                implements app.di.component.BarcodeComponent.Builder {
            final DaggerAppComponent root;

            Builder(final DaggerAppComponent root) {
                this.root = root;
            }

            @Override
            public app.di.component.BarcodeComponent component() {
                // module is the BindingsHolder given last; each call creates a new component.
                return new BarcodeComponentImpl(root, module);
            }
        }
    }

    // ---- ChargeCardListActivity: ProfileContract -> ChargeCardComponent

    final class ProfileContractImpl implements ProfileContract {
        @Override
        public ChargeCardComponent.Builder screenBuilder() {
            return new ChargeCardComponentImpl.Builder(DaggerAppComponent.this);
        }
    }

    public static final class ChargeCardComponentImpl implements ChargeCardComponent {
        public final DaggerAppComponent root;
        public final ChargeCardHolder screen;

        ChargeCardComponentImpl(final DaggerAppComponent root, final ChargeCardHolder screen) {
            this.root = root;
            this.screen = screen;
        }

        @Override
        public void inject(final ChargeCardListActivity activity) {
            activity.fragmentInjectors = fragmentBuilders();
            // Set before the fragment's injector can run, because the card list builder takes
            // activity.appInfo::trackEvent, and a bound reference on a null appInfo throws
            // NullPointerException.
            activity.appInfo = root.app.dependencyModule;
            // The activity handed to the card list builder comes from ChargeCardProvider over the
            // screen holder, not from the inject argument.
            activity.fragmentInjectors.put(ChargeCardListFragment.class,
                    () -> new ChargeCardListBuilder(root, (ChargeCardListActivity) new ChargeCardProvider(screen).get()));
        }

        public static final class Builder extends HolderBuilder<ChargeCardComponent, ChargeCardHolder> implements ChargeCardComponent.Builder {
            final DaggerAppComponent root;

            Builder(final DaggerAppComponent root) {
                this.root = root;
            }

            @Override
            public ChargeCardComponent component() {
                // module is the ChargeCardHolder given last; each call creates a new component.
                return new ChargeCardComponentImpl(root, module);
            }
        }
    }

    /**
     * ChargeCardListFragment's component: the list presenter over the fragment's ListView and the
     * presenter that loads, blocks and selects the account's cards through the backend.
     */
    static final class ChargeCardListBuilder implements ComponentBuilder<ChargeCardListComponent, app.session.inject.ChargeCardHolder> {
        final DaggerAppComponent root;
        final ChargeCardListActivity activity;
        /**
         * Null until module() is called; component() captures it.
         */
        app.session.inject.ChargeCardHolder module;

        ChargeCardListBuilder(final DaggerAppComponent root, final ChargeCardListActivity activity) {
            this.root = root;
            this.activity = activity;
        }

        @Override
        public ChargeCardListBuilder module(final app.session.inject.ChargeCardHolder module) {
            this.module = module;
            return this;
        }

        @Override
        public ChargeCardListComponent component() {
            // Read once here, so the returned injector keeps this holder even if module() is
            // called again later.
            final app.session.inject.ChargeCardHolder holder = module;
            return fragment -> {
                // Each provider makes a new factory call on every get. The list presenter receives
                // one ListView and one HolderInflater from them, while
                // RegisterChargeCardHolderFactory keeps the inflater and fragment providers
                // themselves.
                final Provider<ListView> listView = () -> new ProvideListViewFactory(holder).get();
                final Provider<HolderInflater> inflater = () -> (HolderInflater) new InflaterProvider(listView).get();
                final Provider<Fragment> fragmentProvider = () -> (Fragment) new ChargeFragmentProvider(holder).get();
                // One mapper shared by the list presenter and the block presenter.
                final ChargeCardItemMapper itemMapper = new ChargeCardItemMapper();
                fragment.presenter = new ChargeTokenListPresenter(fragment, listView.get(), inflater.get(), itemMapper,
                        new RegisterChargeCardHolderFactory(inflater, fragmentProvider));
                // The block presenter drives the list presenter created just above and reads cards
                // through a new repository over the app's auth endpoint and token store. Its
                // tracking goes to the activity's appInfo.
                fragment.blockPresenter = new TokenBlockPresenter(fragment.presenter,
                        new ChargeCardRepository(root.app.authEndpoint, root.app.tokenStore), itemMapper, activity,
                        activity.appInfo::trackEvent, root.app.ioScheduler, root.app.uiScheduler);
            };
        }
    }

    // ---- CompactSessionHistoryActivity: SessionHistoryContract -> SessionHistoryComponent

    final class SessionHistoryContractImpl implements SessionHistoryContract {
        @Override
        public SessionHistoryComponent.Builder screenBuilder() {
            // No holder at the activity level, so screenBuilder passes only root.
            return new SessionHistoryComponentImpl.Builder(DaggerAppComponent.this);
        }
    }

    public static final class SessionHistoryComponentImpl implements SessionHistoryComponent {
        public final DaggerAppComponent root;
        public final CompactSessionHistoryHolder screen;

        SessionHistoryComponentImpl(final DaggerAppComponent root, final CompactSessionHistoryHolder screen) {
            this.root = root;
            this.screen = screen;
        }

        /** The list fragment's builder comes from CompactHistoryBuilderProvider, for this activity. */
        @Override
        public void inject(final CompactSessionHistoryActivity activity) {
            activity.fragmentInjectors = fragmentBuilders();
            // The raw Provider cast lets CompactHistoryBuilderProvider go into the map of
            // ComponentBuilder providers. Its injector is created from a new
            // SessionHistoryComponent of the app graph, bound to this activity.
            activity.fragmentInjectors.put(SessionHistoryFragment.class, (Provider) new CompactHistoryBuilderProvider(
                    root.app.new SessionHistoryComponent().new CompactHistoryInjector(activity)));
        }

        public static final class Builder extends HolderBuilder<SessionHistoryComponent, CompactSessionHistoryHolder> implements SessionHistoryComponent.Builder {
            final DaggerAppComponent root;

            Builder(final DaggerAppComponent root) {
                this.root = root;
            }

            @Override
            public SessionHistoryComponent component() {
                // module is the CompactSessionHistoryHolder given last; each call creates a new
                // component.
                return new SessionHistoryComponentImpl(root, module);
            }
        }
    }

    // ---- CompactSettledSessionActivity: SettingsContract (session) -> SessionScopeComponent

    final class SettingsBuilderImpl extends HolderBuilder<SettingsContract, ApiHolder> implements SettingsContract.SettingsBuilder {
        @Override
        public SettingsContract component() {
            // The API holder is captured once, so every screen builder from this contract reads
            // the same session id.
            final ApiHolder session = module;
            return () -> new SessionScopeComponentImpl.Builder(DaggerAppComponent.this, session);
        }
    }

    public static final class SessionScopeComponentImpl implements SessionScopeComponent {
        public final DaggerAppComponent root;
        public final ApiHolder session;
        public final CompactSettledSessionHolder screen;

        SessionScopeComponentImpl(final DaggerAppComponent root, final ApiHolder session, final CompactSettledSessionHolder screen) {
            this.root = root;
            this.session = session;
            this.screen = screen;
        }

        /** The detail reads this screen's session (the id the activity put in ApiHolder). */
        @Override
        public void inject(final CompactSettledSessionActivity activity) {
            activity.fragmentInjectors = fragmentBuilders();
            activity.fragmentInjectors.put(SettledSessionFragment.class, () -> new ComponentBuilder<SettledSessionFragment.Injector, ModuleMarker>() {
                @Override
                public ComponentBuilder<SettledSessionFragment.Injector, ModuleMarker> module(final ModuleMarker module) {
                    return this;
                }

                @Override
                public SettledSessionFragment.Injector component() {
                    return fragment -> {
                        // getSettledSession is read for the id in the API holder. firstOrError
                        // keeps only the first emission as a Single, failing with
                        // NoSuchElementException if the stream completes empty. map then unwraps
                        // PrivateResult.Some and then Optional.Some to reach the Session.
                        fragment.settledSession = new app.usecase.LocationRepoFactory(root::sessionHistory, com.app.threading.CheckThread::new).get()
                                .getSettledSession(new ProvideApiFactory(session).get()).firstOrError()
                                .map(result -> (app.core.domain.entity.Session) ((com.app.common.Optional.Some<?>) ((com.app.domain.model.PrivateResult.Some<?>) result).value).value);
                        // The activity handles the fragment's navigation, and the two schedulers
                        // come from the app graph.
                        fragment.navigation = activity;
                        fragment.ioScheduler = root.app.ioScheduler;
                        fragment.uiScheduler = root.app.uiScheduler;
                    };
                }
            });
        }

        public static final class Builder extends HolderBuilder<SessionScopeComponent, CompactSettledSessionHolder> implements SessionScopeComponent.Builder {
            final DaggerAppComponent root;
            final ApiHolder session;

            Builder(final DaggerAppComponent root, final ApiHolder session) {
                this.root = root;
                this.session = session;
            }

            @Override
            public SessionScopeComponent component() {
                // module is the CompactSettledSessionHolder given last; each call creates a new
                // component.
                return new SessionScopeComponentImpl(root, session, module);
            }
        }
    }

    // ---- StartSessionActivity: StartSessionComponent (the activity) -> the start presenter

    public static final class StartSessionComponentImpl implements StartSessionComponent {
        public final DaggerAppComponent root;
        public final StartSessionHolder screen;

        StartSessionComponentImpl(final DaggerAppComponent root, final StartSessionHolder screen) {
            this.root = root;
            this.screen = screen;
        }

        /**
         * The presenter starts through the session use case with a card of the account, on the
         * EVSE the activity was opened for.
         */
        @Override
        public void inject(final StartSessionActivity activity) {
            final SessionModule sessions = root.app.sessionModule;
            // One StartSession from the session module. startOnEvse adapts it to the charging use
            // case's interface by method reference, so both call the same start.
            final app.core.domain.usecase.StartSession start = sessions.startSession();
            final app.charging.domain.usecase.StartSession startOnEvse = start::start;
            // Evaluated only when the provider is called: the EVSE is the field of the activity
            // that StartSessionActivityFactory returns from the screen holder.
            final Provider<EvseId> evse = () -> (EvseId) ((StartSessionActivity) new StartSessionActivityFactory(screen).get()).evse;
            // The presenter's analytics come from the app graph, its cards from the session
            // module, and its notification callback is the session module's
            // showSessionNotification.
            activity.presenter = new SessionPresenterFactory(() -> root.app.analytics, () -> null, () -> null, () -> null,
                    () -> startOnEvse, sessions::chargeCards, evse, () -> sessions.notifier::showSessionNotification).get();
            // The ui scheduler is set on the presenter after the factory creates it, not passed to
            // the factory.
            activity.presenter.uiScheduler = root.app.uiScheduler;
            activity.isLoggedIn = root.app.isLoggedIn;
            // The start screen's view: the activity, its binding and the two dialog sources.
            final Provider<Context> context = () -> (Context) new StartSessionActivityFactory2(screen).get();
            activity.dialogs = new ChargeDialogsImpl(context.get(), null);
            // The start (and stop) buttons in the actions container; a headless
            // fragment of the activity is their lifecycle owner. The start button is the one the
            // start screen's view binds.
            final Fragment restored = activity.getSupportFragmentManager().findFragmentByTag("start_actions");
            // Reuses the fragment the fragment manager kept under "start_actions", for example
            // after the activity is recreated, so a second one is not added.
            final Fragment host = restored != null ? restored : new Fragment();
            if (restored == null) {
                // commitNow adds the fragment synchronously, so it is in the fragment manager
                // before it is handed on as the buttons' lifecycle owner.
                activity.getSupportFragmentManager().beginTransaction().add(host, "start_actions").commitNow();
            }
            // The dialogs supplier casts activity.dialogs back to ChargeDialogsImpl, which is what
            // was stored just above. Support, error and info sources are made anew on each
            // supplier call.
            activity.actionButtons = (ActionButtonsView) new ActionViewFactory(() -> host, () -> activity.binding.actions,
                    () -> (ChargeDialogsImpl) activity.dialogs, () -> new SupportCallHandler(context.get(), new PhoneNumberPresenter(context.get())),
                    () -> new ErrorDialogSourceImpl(context.get()), () -> new InfoDialogSourceImpl(context.get())).get();
            // Must follow the actionButtons assignment, since the start button binding is read
            // from the view created just above.
            activity.binding.startButton = activity.actionButtons.startAction.actionBinding;
            // The setup view gets the activity and its binding through suppliers. The phone sheet
            // and info dialog factories receive the context provider itself, not a context.
            activity.setupView = new ProvideVehicleStoreFactory(new ChargingSetupFactory(() -> (Activity) context.get(),
                    () -> activity.binding, new PhoneSheetFactory(context, () -> new PhoneNumberPresenter(context.get())),
                    new InfoDialogSourceImplFactory(context))).get();
            // Whether a session can start is decided from the app's login state and the session
            // module's charge cards, on the app's schedulers.
            activity.sessionStart = new SessionStartPresenter(new CouldStartSessionImpl(root.app.isLoggedIn, sessions.chargeCards()),
                    root.app.ioScheduler, root.app.uiScheduler);
        }

        public static final class Builder extends HolderBuilder<StartSessionComponent, StartSessionHolder> implements StartSessionComponent.Builder {
            final DaggerAppComponent root;

            Builder(final DaggerAppComponent root) {
                this.root = root;
            }

            @Override
            public StartSessionComponent component() {
                // module is the StartSessionHolder given last; each call creates a new component.
                return new StartSessionComponentImpl(root, module);
            }
        }
    }
}
