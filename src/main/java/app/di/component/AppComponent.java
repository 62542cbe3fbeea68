/*
 * Wires the app's object graph by hand. The constructor builds the long-lived parts in dependency
 * order: the preference files and stores, the token store, one OkHttp client and a Retrofit
 * builder provider, then the endpoints, repositories and services that take those as arguments or
 * as lambda providers. Public methods mostly build fresh objects per call from those shared
 * fields, while inner builder classes capture the enclosing instance and hand screens their
 * injectors. All of them share the same io and main-thread schedulers, preference store and token
 * store, and the company-code repository is created lazily under a lock.
 */
package app.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.core.di.component.activity.BaseActivityComponent;
import app.core.di.injector.builder.MainInjectorBuilder;
import app.di.injector.FiltersInjector;
import app.core.di.module.activity.providers.BaseActivityModule;
import app.core.domain.cobranding.model.Provider;
import app.core.domain.cobranding.source.ProviderThemeSource;
import app.core.model.location.LocationProvider;
import app.core.tracking.ScreenTracker;
import app.core.ui.connector.ConnectorFactory;
import app.core.ui.connector.ConnectorSettings;
import app.account.usecase.IsLoggedInUseCase;
import app.bluetooth.BluetoothStateReceiver;
import app.bluetooth2.BluetoothCpConnection;
import app.chargepoint.configuration.ChargePointConfigurationLocalStore;
import app.account.usecase.LogoutUseCase;
import app.core.domain.usecase.Login;
import app.di.factory.Identity2EndpointFactory;
import app.network.endpoints.Identity2Endpoint;
import app.network.endpoints.factories.OkHttpApiClient;
import app.session.repository.UserRepositoryImpl;
import app.usecase.LoginImpl;
import app.analytics.RemoteConfig;
import app.analytics.VersionRemoteConfig;
import app.charging.helper.UserPropertiesHelper;
import app.core.domain.repository.MyActivityPreferences;
import app.core.services.FeedbackRemoteConfig;
import app.core.threading.CheckThread;
import app.data.local.TokenStore;
import app.data.local.prefs.TokenPreferenceStoreFactory;
import app.di.factory.ApiModule;
import app.di.factory.AuthEndpointFactory;
import app.di.factory.HttpLoggingInterceptorFactory;
import app.di.factory.NetworkModule;
import app.di.factory.OkHttpClientFactory;
import app.di.factory.RetrofitBuilderFactory;
import app.domain.repository.LocationGrantRepository;
import app.domain.repository.PermissionRepository;
import app.domain.usecase.AskFeedbackScheduler;
import app.domain.usecase.CouldUseTheApp;
import app.domain.usecase.IsLoggedIn;
import app.location.FeedbackIntents;
import app.network.BackendUrl;
import app.network.endpoints.AuthEndpoint;
import app.network.endpoints.factories.ApiClient;
import app.usecase.CouldUseTheAppImpl;
import app.usecase.UserPropertiesImpl;
import com.google.gson.Gson;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import shared.app.data.DependencyModule;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's root graph, written by hand: the app-wide singletons and the builders the screens ask
 * for.
 */
public class AppComponent {

    /**
     * Passed with FEEDBACK_DAYS to FeedbackRemoteConfig when askFeedbackScheduler builds the
     * feedback schedule; nothing else here reads either value.
     */
    static final int FEEDBACK_SESSIONS = 3;
    static final int FEEDBACK_DAYS = 30;
    /**
     * Used only by remoteConfig, as the version reported as current and as the fallback for both
     * version properties, so raising it while the properties are unset raises all three values
     * together.
     */
    static final long APP_VERSION = 1;

    public final Application application;
    /**
     * Handed to each object here that takes a scheduler, always paired with uiScheduler, the
     * Android main thread.
     */
    public final Scheduler ioScheduler = Schedulers.io();
    public final Scheduler uiScheduler = AndroidSchedulers.mainThread();
    /**
     * Built once with a fixed provider; baseActivityComponentBuilder returns this same instance
     * from every component it builds, so all activities share one theme source.
     */
    public final ProviderThemeSource themeSource = new ProviderThemeSource(Provider.Voltway.instance);
    public final ScreenTracker screenTracker = new ScreenTracker();
    /**
     * The analytics object the locations presenter and the scan view model receive; it is a
     * different type from dependencyModule below, which only the card registrar gets.
     */
    public final app.di.DependencyModule analytics = new app.di.DependencyModule();
    public final ConnectorFactory connectorFactory = new ConnectorFactory();
    public final ConnectorSettings connectorSettings = new ConnectorSettings();
    public final LocationProvider locationProvider;
    public final DependencyModule dependencyModule = new DependencyModule();
    public final Gson gson = new Gson();
    public final SharedPreferences preferences;
    public final TokenStore tokenStore;
    public final AuthEndpoint authEndpoint;
    public final IsLoggedInUseCase isLoggedIn;
    public final UserRepositoryImpl userRepository;
    public final UserPropertiesImpl userProperties;
    /** The registration service: sign-up, email verification, password reset. */
    public final app.network.endpoints.RegisterEndpoint registerEndpoint;
    /** The Bluetooth connection to the home charge point. */
    public final BluetoothCpConnection cpConnection;
    /** The user's position (the stand-in serves the one a run sets) and directions. */
    public final app.chargepoint.repository.LocationRepository userLocation;
    /** The map tab: the stored filters and the markers of the area in view. */
    public final app.core.filter.data.FilterRepository filterRepository;
    /**
     * Set in the constructor to a PollingMarkerService on ioScheduler, fed by the marker source
     * built from the station locations, selectedMsp and the shared CheckThread.
     */
    public final app.core.service.MarkerService markerService;
    /** The provider the charge locations are asked for: the chosen card's, else the stored company code's. */
    public final com.app.domain.usecase.SelectedMsp selectedMsp;
    /** The detail screen's charge location, for the selected provider. */
    public final app.core.domain.usecase.GetLocation getLocation;
    public final app.core.repository.PermissionStatusRepository permissionStatus = new app.core.repository.PermissionStatusRepository();
    /** The charge stations' endpoint (charge point detail). */
    public final app.network.endpoints.StationEndPoint stationEndPoint;
    /**
     * Private, so callers reach it through chargingNotifier(); the same instance also posts for
     * chargePointFollower, so both paths use one notification setup.
     */
    private final app.chargepoint.section.ChargingNotifier notifier;
    /** The charge points whose status the user follows (status notifications). */
    public final app.notifications.ChargePointFollower chargePointFollower;
    /** The charge sessions' repositories and use cases. */
    public final SessionModule sessionModule;
    /** The backend's charge locations, for the nearby and favourites tabs. */
    public final app.account.common.LocationRepository chargeLocations;
    /** The app's kept settings and favourites (its preferences, vehicle data in a file of its own). */
    public final app.data.local.prefs.PreferenceLocalStore preferenceStore;
    /** The vehicles: missing-vehicle reports, the account's vehicles and the primary one. */
    public final app.charging.data.VehiclesRepository vehicles;
    /** The home charge point calls, on behalf of the logged-in account (its token in each request). */
    public final app.chargepoint.api.service.ChargePointEndpoint chargePointEndpoint;
    /** The feedback endpoint: charge point problem reports. */
    public final app.network.endpoints.FacadeEndpoint facadeEndpoint;
    /** The backend's Retrofit on the app's HTTP client and base URL, for endpoints with no factory of their own. */
    public final Retrofit backend;

    /**
     * Order matters here: each final field is assigned once, and later steps read earlier fields
     * directly as arguments, so moving a step above what it reads passes null. For example,
     * preferenceStore and tokenStore must exist before selectedMsp, the repositories and the
     * endpoints that take them.
     */
    public AppComponent(Application application) {
        this.application = application;
        // Shared with permissionRepository(), which wraps this same provider in a new
        // LocationGrantRepository on each call.
        this.locationProvider = new LocationProvider(application);
        // This private file is read by the preference store, the token store factory, the
        // selected-provider preference repository and the feedback schedule's
        // MyActivityPreferences, so they all share one file.
        this.preferences = application.getSharedPreferences("app", Context.MODE_PRIVATE);
        // Built right after preferences because it takes that file plus a separate vehicles file.
        // selectedMsp, filterRepository, vehicles, filters() and the history screens all read this
        // one store.
        this.preferenceStore = new app.data.local.prefs.PreferenceLocalStoreImpl(app.logging.Loggers.ERRORS,
                app.logging.Loggers.DIAGNOSTICS, gson, preferences, application.getSharedPreferences("vehicles", Context.MODE_PRIVATE));
        // The factory receives preferences and gson as providers, and its get() result is cast to
        // TokenStore. isLoggedIn, the repositories and the Authorization interceptor below all
        // read this one instance.
        this.tokenStore = (TokenStore) new TokenPreferenceStoreFactory(() -> preferences, () -> gson).get();
        // Needs tokenStore, so it must come after it. The same object is returned by isLoggedIn()
        // and is fed to userProperties, CouldUseTheAppImpl and the session history repositories.
        this.isLoggedIn = new IsLoggedInUseCase(tokenStore);
        // One NetworkModule serves both the client factory and the logging interceptor factory, so
        // both are built from the same network settings.
        NetworkModule network = new NetworkModule();
        // The single client that every endpoint below shares; its interceptor comes from a factory
        // called through a provider. chargePointEndpoint later derives its own client with
        // newBuilder(), which leaves this one without the Authorization header.
        OkHttpClient client = (OkHttpClient) new OkHttpClientFactory(network, OkHttpClient.Builder::new,
                () -> (Interceptor) new HttpLoggingInterceptorFactory(network).get()).get();
        // Each get() goes through a new RetrofitBuilderFactory, so every caller configures its own
        // Retrofit.Builder. The endpoint clients and SessionModule receive this provider rather
        // than a built Retrofit.
        javax.inject.Provider<Retrofit.Builder> retrofit = () -> (Retrofit.Builder) new RetrofitBuilderFactory(() -> gson).get();
        // The one base URL passed to every endpoint and client built here.
        String baseUrl = BackendUrl.of(application);
        // Kept as a field because paymentViewModel() creates PaymentApi from it on each call.
        this.backend = retrofit.get().client(client).baseUrl(baseUrl).build();
        // The ApiClient gets the builder provider, the client and the base URL. The resulting
        // endpoint backs logout, the charge card repositories and the session history
        // repositories.
        this.authEndpoint = (AuthEndpoint) new AuthEndpointFactory(new ApiModule(),
                () -> new ApiClient(retrofit, client, baseUrl)).get();
        // Sign-in goes through this repository: login() passes userRepository::signIn, and the
        // repository also receives tokenStore.
        this.userRepository = new UserRepositoryImpl((Identity2Endpoint) new Identity2EndpointFactory(new ApiModule(),
                () -> new OkHttpApiClient(retrofit, client, baseUrl)).get(), tokenStore);
        // Also returned, typed as UserPropertiesHelper, from userPropertiesHelper(), and passed to
        // each Login built by login().
        this.userProperties = new UserPropertiesImpl(isLoggedIn);
        // Read twice below: by the station location repository behind the markers and the detail
        // location, and by chargePointFollower.
        this.stationEndPoint = (app.network.endpoints.StationEndPoint) new app.di.factory.StationEndPointFactory(new ApiModule(),
                () -> new app.network.endpoints.factories.StationApiClient(retrofit, client, baseUrl)).get();
        // One CheckThread is shared by selectedMsp, the marker source, getLocation and the charge
        // locations. The other use cases here get a new one per build through a constructor
        // reference.
        com.app.threading.CheckThread checkThread = new com.app.threading.CheckThread();
        // The card source lambda runs when SelectedMspImpl calls it, not here; each call asks a
        // fresh ChargeCardRepository for the cards and maps them through withProvider.
        // companyCodeUsers() is evaluated now as an argument, so the company-code database is
        // opened during construction.
        this.selectedMsp = new app.usecase.SelectedMspImpl(
                new app.repository.PreferenceRepositoryImpl(preferences, preferenceStore),
                () -> chargeCards().cards().map(AppComponent::withProvider).toObservable(),
                new app.usecase.StoredCompanyCodeProvider(new app.session.repository.SessionHistoryRepositoryImpl(authEndpoint, tokenStore, isLoggedIn),
                        companyCodeUsers()), checkThread);
        // Local rather than a field: markerService and getLocation each reach this same instance
        // through a provider.
        app.repository.LocationRepositoryImpl stationLocations = new app.repository.LocationRepositoryImpl(stationEndPoint, ioScheduler);
        // The factory's get() yields the marker source that PollingMarkerService polls on
        // ioScheduler.
        this.markerService = new app.core.service.PollingMarkerService(new app.usecase.GetMarkersSourceFactory(
                () -> stationLocations, () -> selectedMsp, () -> checkThread).get(), ioScheduler);
        // Uses the same three inputs as the marker source, so the markers and the detail location
        // follow the same selected provider.
        this.getLocation = (app.core.domain.usecase.GetLocation) new app.usecase.SelectedMspFactory(() -> stationLocations,
                () -> selectedMsp, () -> checkThread).get();
        // One NotificationManager is shared by the notifier and its NotificationChannels, and the
        // AlarmManager is fetched from the same application.
        android.app.NotificationManager notificationManager = (android.app.NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        this.notifier = new app.chargepoint.section.ChargingNotifier(application, notificationManager,
                new app.notifications.NotificationChannels(application, notificationManager),
                (android.app.AlarmManager) application.getSystemService(Context.ALARM_SERVICE));
        // The follower queries stationEndPoint, maps its answers with a LocationDetailsMapper and
        // posts through the shared notifier on ioScheduler.
        this.chargePointFollower = new app.notifications.ChargePointFollower(stationEndPoint, new app.mapper.LocationDetailsMapper(),
                notifier, ioScheduler, 30);
        // Receives this while the constructor is still running. The fields assigned below,
        // registerEndpoint through facadeEndpoint, are still null at this point, so
        // SessionModule's constructor can rely only on the fields assigned above.
        this.sessionModule = new SessionModule(this, retrofit, client, baseUrl);
        // Built on its own client class, but over the same Retrofit provider, OkHttp client and
        // base URL as the others.
        this.registerEndpoint = (app.network.endpoints.RegisterEndpoint) new app.di.factory.RegisterEndpointFactory(new ApiModule(),
                () -> new app.network.endpoints.factories.SalesforceClient(retrofit, client, baseUrl)).get();
        // Observable::never supplies a stream that never emits or completes, and the local store
        // comes from LocalStoreFactory on the application.
        this.cpConnection = new BluetoothCpConnection(new BluetoothStateReceiver(), io.reactivex.Observable::never,
                (ChargePointConfigurationLocalStore) new app.session.factory.LocalStoreFactory(() -> application).get(), application);
        // The route part uses RouteBackendStore over the maps endpoint, with a client that takes
        // no token. RouteFromBackend::new and CacheStrategy::new are passed as providers, so each
        // get() on them makes a new instance, and a new CacheStrategy starts empty.
        this.userLocation = (app.chargepoint.repository.LocationRepository) new app.chargepoint.repository.LocationRepositoryFactory(
                () -> (pl.charmas.android.reactivelocation2.ReactiveLocationProvider) new app.di.factory.ContextInterceptorFactory(() -> application).get(),
                () -> new app.network.stores.RouteBackendStore((app.network.endpoints.GoogleMapsEndpoint) new app.di.factory.GoogleMapsEndpointFactory(
                        new ApiModule(), () -> new app.network.endpoints.factories.TokenlessClient(retrofit, client, baseUrl)).get()),
                app.data.mappers.RouteFromBackend::new, app.data.common.CacheStrategy::new).get();
        // Built from its own Retrofit and shared by both repositories of chargeLocations, so the
        // nearby and favourites lists use one endpoint instance.
        app.network.endpoints.LocationsEndpoint locationsEndpoint = retrofit.get().client(client).baseUrl(baseUrl)
                .build().create(app.network.endpoints.LocationsEndpoint.class);
        // The GetLocationsFactory result goes through selectedMsp and the shared CheckThread, so
        // these lists follow the same provider as the map.
        this.chargeLocations = new app.account.common.LocationRepository(locationsEndpoint, (app.usecase.GetLocationsImpl) new app.usecase.GetLocationsFactory(
                () -> new app.account.common.MspLocationRepository(locationsEndpoint), () -> selectedMsp, () -> checkThread).get());
        // A separate client derived with newBuilder(), adding an interceptor that runs on every
        // request of this endpoint and no other.
        this.chargePointEndpoint = retrofit.get().baseUrl(baseUrl).client(client.newBuilder().addInterceptor(chain -> {
            okhttp3.Request request = chain.request();
            try {
                // The token is read at each request rather than once, so a token saved after this
                // endpoint was built still applies. For an access token "abc" the header is
                // "Bearer abc".
                request = request.newBuilder().header("Authorization", "Bearer " + tokenStore.get().accessToken).build();
            } catch (app.core.domain.error.NoTokenException e) {
                // logged out: the backend answers 401
            }
            // Runs in both cases: with the header when a token was found, otherwise with the
            // request unchanged.
            return chain.proceed(request);
        }).build()).build().create(app.network.endpoints.TokenEndpoint.class);
        // The filters screen receives this object as two of its providers, and it reads and writes
        // through preferenceStore.
        this.filterRepository = new app.core.filter.data.PreferenceFilterRepository(preferenceStore);
        // Another Retrofit built inline, for VehiclesEndpoint; the repository also takes
        // tokenStore and preferenceStore.
        this.vehicles = new app.charging.data.VehiclesRepository(retrofit.get().client(client).baseUrl(baseUrl).build()
                .create(app.network.endpoints.VehiclesEndpoint.class), tokenStore, preferenceStore);
        // The last field assigned; like the others it uses the shared Retrofit provider, client
        // and base URL.
        this.facadeEndpoint = (app.network.endpoints.FacadeEndpoint) new app.di.factory.FacadeEndpointFactory(new ApiModule(),
                () -> new app.network.endpoints.factories.FeedbackApiClient(retrofit, client, baseUrl)).get();
    }

    /**
     * The filters screen's presenter: the stored filters (for all charge points and per vehicle),
     * the primary vehicle they can follow, and a rule for each connector type by default.
     */
    public javax.inject.Provider<app.scan.permission.TelemetryGroup> filters() {
        // The cast succeeds because the constructor always assigns a PreferenceLocalStoreImpl.
        // That class also implements the preferences and telemetry source interfaces, which is why
        // store fills three separate providers below.
        app.data.local.prefs.PreferenceLocalStoreImpl store = (app.data.local.prefs.PreferenceLocalStoreImpl) preferenceStore;
        // GroupProvider wraps the factory. Each provider lambda runs when the factory calls it, so
        // PrimaryVehicle and its VehicleSetup over the "setup_vehicle" file are built then, not
        // when filters() is called.
        return new app.session.inject.GroupProvider(new app.scan.permission.GroupPresenterFactory(
                app.core.DependencyModule::new, () -> error -> app.logging.Loggers.DIAGNOSTICS.error(error),
                () -> new app.charging.data.PrimaryVehicle(preferenceStore, new app.charging.data.VehicleSetup(vehicles,
                        application.getSharedPreferences("setup_vehicle", Context.MODE_PRIVATE))), () -> () -> {
                    // The default filter switches every connector type off: with three types the
                    // array holds three rules, each ConnectorRule(type, false). New arrays are
                    // built on each call.
                    String[] types = app.domain.model.ConnectorTypes.getALL_TYPES();
                    app.domain.model.ConnectorRule[] rules = new app.domain.model.ConnectorRule[types.length];
                    for (int i = 0; i < types.length; i++) rules[i] = new app.domain.model.ConnectorRule(types[i], false);
                    // One RuleValue(false) object fills all three switch positions of the filter,
                    // and the minimum power starts at 0.
                    app.domain.model.RuleValue off = new app.domain.model.RuleValue(false);
                    return new app.domain.model.VehicleFilter(off, new app.domain.model.PowerMin(0),
                            new app.domain.model.ConnectorTypes(rules), off, off);
                }, () -> store, () -> store, () -> filterRepository, () -> filterRepository,
                () -> ioScheduler, () -> uiScheduler, () -> store));
    }

    /** The nearby and favourites tabs' presenter: charge locations around the user's position, and the favourites. */
    public app.account.flow.LocationsPresenter locationsPresenter() {
        // A new presenter on each call. Permissions wraps the application, and the presenter takes
        // positions from userLocation and lists from chargeLocations.
        return new app.account.flow.LocationsPresenter(new app.permission.Permissions(application), ioScheduler, uiScheduler,
                userLocation, chargeLocations, analytics, preferenceStore);
    }

    /** The main screen's tabs that take a component: each lookup gets a fresh builder. */
    public java.util.Map<Class<? extends androidx.fragment.app.Fragment>, javax.inject.Provider<builder.ComponentBuilder>> homeTabBuilders() {
        // A new map on each call, and each value is a provider, so every lookup of a tab class
        // makes a new injector builder bound to this component. A tab class missing from the map
        // gets null from get().
        java.util.Map<Class<? extends androidx.fragment.app.Fragment>, javax.inject.Provider<builder.ComponentBuilder>> builders = new java.util.HashMap<>();
        builders.put(com.brinobex.presentation.mobile.fragment.NearbyFragment.class, () -> new app.di.injector.NearbyInjector.Builder(this));
        builders.put(com.brinobex.presentation.mobile.fragment.FavouritesFragment.class, () -> new app.di.injector.FavouritesInjector.Builder(this));
        builders.put(com.brinobex.presentation.mobile.fragment.MoreFragment.class, () -> new app.di.injector.MoreInjector.Builder(this));
        return builders;
    }

    /** The account's charge cards on the backend: list, block, register, orders, payment accounts. */
    public app.domain.cards.ChargeCardRepository chargeCards() {
        // Nothing is cached here: each call makes a new repository, so callers share no repository
        // state.
        return new app.domain.cards.ChargeCardRepository(authEndpoint, tokenStore);
    }

    /** The add-payment-account flow's view model, through its factory, with the backend's payment API. */
    public app.account.flow.PaymentViewModel paymentViewModel() {
        // PaymentApi is created from backend on every call, and the view model's inputs are passed
        // as providers; application::getString serves as its string lookup.
        app.core.billing.api.PaymentApi paymentApi = backend.create(app.core.billing.api.PaymentApi.class);
        return (app.account.flow.PaymentViewModel) new app.account.flow.PaymentViewModelFactory(
                () -> new app.core.service.BillingRepository(tokenStore), () -> ioScheduler, () -> uiScheduler,
                () -> application::getString, () -> paymentApi).get();
    }

    /** The add-card flow's view model, through its provider. */
    public app.account.flow.ChargeCardsRegistrar chargeCardsRegistrar() {
        // One repository fills three of the registrar's providers, so those three roles share its
        // state within this registrar.
        app.domain.cards.ChargeCardRepository cards = chargeCards();
        return (app.account.flow.ChargeCardsRegistrar) new app.account.flow.ChargeCardsRegistrarProvider(() -> application, () -> cards,
                () -> tokenStore, () -> cards, () -> cards, () -> dependencyModule,
                () -> (android.app.AlarmManager) application.getSystemService(Context.ALARM_SERVICE), () -> ioScheduler, () -> uiScheduler).get();
    }

    /** The card scan screen's view model, through its factory. */
    public app.account.flow.ScanViewModel scanViewModel() {
        // Only the application and analytics go in; the factory's get() result is cast to
        // ScanViewModel.
        return (app.account.flow.ScanViewModel) new app.account.flow.ScanViewModelFactory(() -> application, () -> analytics).get();
    }

    /** Posts the app's notifications (sessions, followed charge points, card activation reminders). */
    public app.chargepoint.section.ChargingNotifier chargingNotifier() {
        // Returns the instance built in the constructor, not a new one.
        return notifier;
    }

    /** Makes a vehicle the primary one: the SelectPrimaryVehicleImpl over the vehicle store. */
    public app.core.domain.usecase.SelectPrimaryVehicle selectPrimaryVehicle() {
        // The vehicle store is the method reference preferenceStore::setPrimaryVehicleId, so
        // selecting a vehicle writes through the preference store. CheckThread here is the
        // app.core.threading class.
        return (app.core.domain.usecase.SelectPrimaryVehicle) new app.usecase.SelectPrimaryVehicleFactory(
                () -> preferenceStore::setPrimaryVehicleId, CheckThread::new).get();
    }

    /** Logs in; this device has no push service, so no push token goes with it. */
    public Login login() {
        // Each call builds a new Login from a new LogoutUseCase's observable, the repository's
        // signIn and userProperties. The push token provider returns a Single that fails with
        // IllegalStateException when subscribed.
        return (Login) app.usecase.GetSessionsFactory.create(() -> new LogoutUseCase(authEndpoint, tokenStore)::observable,
                () -> userRepository::signIn, () -> () -> io.reactivex.Single.error(new IllegalStateException("no push service")),
                com.app.threading.CheckThread::new, () -> userProperties).get();
    }

    /** Builds the password reset screen's component; it takes no module. */
    public class PasswordResetSubcomponentBuilder implements builder.ComponentBuilder<app.di.injector.PasswordResetInjector, module.base.ModuleMarker> {
        /**
         * The module argument is ignored here and in module(), which returns this so that builder
         * chains still compile.
         */
        PasswordResetSubcomponentBuilder(module.base.ModuleMarker module) {
        }

        @Override
        public PasswordResetSubcomponentBuilder module(module.base.ModuleMarker module) {
            return this;
        }

        @Override
        public app.di.injector.PasswordResetInjector component() {
            // A new injector on each component() call. Its analytics logger writes to Logcat under
            // the tag "analytics": category "reset" with action "sent" logs as "reset/sent".
            return new app.di.injector.PasswordResetInjector(application, ioScheduler, uiScheduler,
                    new app.usecase.PasswordResetImpl(registerEndpoint),
                    (category, action) -> android.util.Log.d("analytics", category + "/" + action));
        }
    }

    /** Builds the add-account screen's component; it takes no module. */
    public class AccountSubcomponentBuilder implements builder.ComponentBuilder<app.di.injector.AccountInjector, module.base.ModuleMarker> {
        AccountSubcomponentBuilder(module.base.ModuleMarker module) {
        }

        @Override
        public AccountSubcomponentBuilder module(module.base.ModuleMarker module) {
            return this;
        }

        @Override
        public app.di.injector.AccountInjector component() {
            // Registration runs on registerEndpoint, the same endpoint the password reset uses.
            return new app.di.injector.AccountInjector(new app.account.usecase.Registration(registerEndpoint),
                    ioScheduler, uiScheduler);
        }
    }

    /** Logs out: revokes the token on the backend and clears it in the app. */
    public app.core.domain.usecase.Logout logout() {
        // A new use case on each call, over the shared auth endpoint and token store; login()
        // builds another one for its own logout stream.
        return new LogoutUseCase(authEndpoint, tokenStore);
    }

    /** Builds the login screen's component; it takes no module. */
    public class LoginSubcomponentBuilder implements builder.ComponentBuilder<app.di.injector.LoginInjector, module.base.ModuleMarker> {
        LoginSubcomponentBuilder(module.base.ModuleMarker module) {
        }

        @Override
        public LoginSubcomponentBuilder module(module.base.ModuleMarker module) {
            return this;
        }

        @Override
        public app.di.injector.LoginInjector component() {
            // Calls login() each time, so every login injector gets its own Login.
            return new app.di.injector.LoginInjector(login(), ioScheduler, uiScheduler);
        }
    }

    public FeedbackIntents feedbackIntents() {
        // A new instance on each call; only the application goes in.
        return new FeedbackIntents(application);
    }

    public IsLoggedIn isLoggedIn() {
        // Returns the constructor's instance, unlike most methods here, which build anew.
        return isLoggedIn;
    }

    /** Usable once logged in with at least one charge card on the account that this app supports. */
    public CouldUseTheApp couldUseTheApp() {
        // defer calls chargeCards() anew for each subscription, so every subscriber triggers its
        // own card request. The map stops at the first supported card: [unsupported, supported]
        // gives true at the second, and an empty list gives false.
        return new CouldUseTheAppImpl(isLoggedIn, io.reactivex.Observable.defer(() -> chargeCards().cards()
                .map(cards -> { for (app.domain.cards.ChargeCard card : cards) if (card.supported) return true; return false; }).toObservable()));
    }

    public AskFeedbackScheduler askFeedbackScheduler() {
        // The AskFeedbackFactory goes through a raw Provider cast into ProvideBatteryFactory.
        // FeedbackRemoteConfig(FEEDBACK_SESSIONS, FEEDBACK_DAYS) is built each time the factory
        // calls that provider.
        return new app.di.providers.ProvideBatteryFactory((javax.inject.Provider) new app.usecase.AskFeedbackFactory(
                () -> new MyActivityPreferences(preferences), CheckThread::new,
                () -> new FeedbackRemoteConfig(FEEDBACK_SESSIONS, FEEDBACK_DAYS))).get();
    }

    public PermissionRepository permissionRepository() {
        // A new repository on each call, over the one LocationProvider built in the constructor.
        return new LocationGrantRepository(locationProvider);
    }

    public UserPropertiesHelper userPropertiesHelper() {
        // The same object as userProperties, exposed through its helper interface.
        return userProperties;
    }

    /**
     * The remote configuration's minimum and latest app versions. The remote configuration
     * service can't be had: a run sets them (system properties app.minimum_version and
     * app.latest_version); unset, this build is the latest version and no update is asked for.
     */
    public RemoteConfig remoteConfig() {
        // Long.getLong returns the default when a property is unset or not a valid long, so
        // "app.latest_version=abc" acts as if unset. With only app.minimum_version=2 set, the
        // config gets current 1, minimum 2 and latest 1.
        return new VersionRemoteConfig(APP_VERSION, Long.getLong("app.minimum_version", APP_VERSION),
                Long.getLong("app.latest_version", APP_VERSION));
    }

    /** The vehicle list screen's component. */
    public interface MyVehicleComponent {
        /**
         * Only the builder's shape is declared: module takes the screen's scope and returns the
         * builder for chaining, and build gives the injector.
         */
        interface Builder {
            Builder module(activity.providers.VehicleScope scope);

            app.di.injector.MyVehicleInjector build();
        }
    }

    /** The missing-vehicle report screen's component. */
    public interface ReportMissingVehicleComponent {
        interface Builder {
            Builder module(activity.providers.ReportMissingVehicleScope scope);

            app.di.injector.ReportMissingVehicleInjector build();
        }
    }

    /** The filters screen's component. */
    public interface FiltersComponent {
        /**
         * Unlike the neighbouring builders, this one takes no module before build.
         */
        interface Builder {
            FiltersInjector build();
        }
    }

    /** The session history filters screen's component: takes the screen's scope, gives its injector. */
    public interface SessionHistoryFiltersComponent {
        interface Builder {
            Builder module(activity.providers.HistoryFiltersScope module);

            app.di.injector.SessionHistoryFiltersInjector build();
        }
    }

    /** The map tab's component: its location screen hands out the builder that injects MapFragment. */
    public class MapComponentBuilder {
        public class LocationScreenComponent {
            /**
             * Keeps the last scope given, whether through the constructor or module(); component()
             * uses whatever is stored when it is called.
             */
            public class MapFragmentBuilder implements builder.ComponentBuilder<app.di.injector.MapInjector, app.session.inject.SessionBinding> {
                private app.session.inject.SessionBinding scope;

                MapFragmentBuilder(app.session.inject.SessionBinding scope) {
                    this.scope = scope;
                }

                @Override
                public MapFragmentBuilder module(app.session.inject.SessionBinding scope) {
                    this.scope = scope;
                    return this;
                }

                @Override
                public app.di.injector.MapInjector component() {
                    // AppComponent.this hands the injector the whole enclosing graph, so the map
                    // screen reads the same shared fields as everything else here.
                    return new app.di.injector.MapInjector(AppComponent.this, scope);
                }
            }
        }
    }

    /** MainActivity's builder (MainSubcomponentBuilderProvider hands it out): it gives MainActivity's injector builder. */
    public class MainSubcomponentBuilder implements builder.ComponentProvider<MainInjectorBuilder> {
        MainSubcomponentBuilder(module.base.ModuleMarker module) {
        }

        @Override
        public MainInjectorBuilder component() {
            // A new MainInjectorBuilder on each call, bound to the enclosing component; the module
            // given to the constructor is ignored.
            return new MainInjectorBuilder(AppComponent.this);
        }
    }

    public BaseActivityComponent.Builder baseActivityComponentBuilder() {
        // A new anonymous builder on each call that ignores its module; build() returns a lambda
        // giving the shared themeSource.
        return new BaseActivityComponent.Builder() {
            @Override
            public BaseActivityComponent.Builder module(BaseActivityModule module) {
                return this;
            }

            @Override
            public BaseActivityComponent build() {
                return () -> themeSource;
            }
        };
    }

    /** The company codes stored on the phone per customer (Room), opened on first use. */
    private app.company.repository.CompanyCodeUserRepository companyCodeUsers;

    /**
     * synchronized so that two first calls from different threads cannot both open the database;
     * after the first call the same repository is returned. The constructor calls this while
     * building selectedMsp, so the first call happens there.
     */
    public synchronized app.company.repository.CompanyCodeUserRepository companyCodeUsers() {
        if (companyCodeUsers == null) {
            // CompanyCodeDatabase.create runs only behind this null check, so once per
            // AppComponent.
            companyCodeUsers = new app.chargepoint.repository.CompanyCodeUserRepositoryImpl(
                    app.chargepoint.storage.database.CompanyCodeDatabase.create(application).companyCodeUserDao());
        }
        return companyCodeUsers;
    }

    /** The account's cards for SelectedMspImpl: the backend names no provider on a card. */
    private static java.util.List<com.app.domain.model.ChargeCardOptional.ChargeCard> withProvider(
            java.util.List<app.domain.cards.ChargeCard> cards) {
        // Keeps the input's order and size, and an empty card list gives an empty list. Each card
        // keeps its uid and gets an Msp.Unknown built with null and 1.
        java.util.List<com.app.domain.model.ChargeCardOptional.ChargeCard> out = new java.util.ArrayList<>();
        for (app.domain.cards.ChargeCard card : cards) {
            out.add(new com.app.domain.model.ChargeCardOptional.ChargeCard(card.uid, new com.app.domain.model.Msp.Unknown(null, 1)));
        }
        return out;
    }

    /** The session history filters screen's scoped component: the builder of its filters fragment. */
    public class SessionHistorySubcomponent {
        public class SessionHistoryFiltersSubcomponent {
            /**
             * Handed to HistoryFiltersProvider each time a fragment is injected.
             */
            final activity.providers.HistoryFiltersScope scope;

            public SessionHistoryFiltersSubcomponent(activity.providers.HistoryFiltersScope scope) {
                this.scope = scope;
            }

            /** The filters read and store the history filter and list the account's cards in the ChargeTokenListView. */
            public class FiltersFragmentBuilder implements builder.ComponentBuilder<com.brinobex.presentation.mobile.fragment.SessionHistoryFiltersFragment.Injector, module.base.ModuleMarker> {
                FiltersFragmentBuilder(module.base.ModuleMarker module) {
                }

                @Override
                public FiltersFragmentBuilder module(module.base.ModuleMarker module) {
                    return this;
                }

                @Override
                public com.brinobex.presentation.mobile.fragment.SessionHistoryFiltersFragment.Injector component() {
                    // The returned lambda sets the fragment's fields when the fragment calls it;
                    // each injection makes a new card repository and a new navigator.
                    return fragment -> {
                        fragment.localStore = preferenceStore;
                        fragment.chargeCards = new app.domain.cards.ChargeCardRepository(authEndpoint, tokenStore).cards();
                        fragment.navigator = (app.core.ui.navigation.HistoryFiltersNavigator) new activity.providers.HistoryFiltersProvider(scope).get();
                        fragment.ioScheduler = ioScheduler;
                        fragment.uiScheduler = uiScheduler;
                        // requireView() throws IllegalStateException when the fragment has no view
                        // yet, so this injector must run after the fragment's view is created.
                        fragment.filterList = new app.chargepoint.section.ChargeTokenListView(new app.charge.mapper.ChargeCardItemMapper(),
                                fragment.requireView().findViewById(com.brinobex.home_charging.R.id.filter_list), fragment.getChildFragmentManager());
                    };
                }
            }
        }
    }

    /** The firmware download flow's component: its activity's builder gives the flow's component. */
    public class DownloadFlowComponent {
        final javax.inject.Provider<?> flowComponent;

        public DownloadFlowComponent(javax.inject.Provider<?> flowComponent) {
            this.flowComponent = flowComponent;
        }

        public class DownloadActivityInjector {
            public class DownloadActivityBuilder implements builder.ComponentProvider<Object> {
                DownloadActivityBuilder(module.base.ModuleMarker module) {
                }

                @Override
                public Object component() {
                    // Calls the provider each time, so whether the flow gets a shared or a new
                    // component depends on that provider.
                    return flowComponent.get();
                }
            }
        }
    }

    /** The session history screen's component: the builder of its list fragment, for the screen's activity. */
    public class SessionHistoryComponent {
        public class CompactHistoryInjector {
            final com.brinobex.presentation.mobile.activity.CompactSessionHistoryActivity activity;

            public CompactHistoryInjector(com.brinobex.presentation.mobile.activity.CompactSessionHistoryActivity activity) {
                this.activity = activity;
            }

            /** The list reads the stored history filter and the account's settled sessions. */
            public class CompactHistoryBuilder implements builder.ComponentBuilder<com.brinobex.presentation.mobile.fragment.SessionHistoryFragment.Injector, module.base.ModuleMarker> {
                CompactHistoryBuilder(module.base.ModuleMarker module) {
                }

                @Override
                public CompactHistoryBuilder module(module.base.ModuleMarker module) {
                    return this;
                }

                @Override
                public com.brinobex.presentation.mobile.fragment.SessionHistoryFragment.Injector component() {
                    return fragment -> {
                        // One repository fills both providers of GetSettledSessionFactory, and the
                        // result is cast to GetSessionHistoryImpl.
                        final app.session.repository.SessionHistoryRepositoryImpl repository =
                                new app.session.repository.SessionHistoryRepositoryImpl(authEndpoint, tokenStore, isLoggedIn);
                        fragment.sessionHistory = (app.usecase.GetSessionHistoryImpl) new app.usecase.GetSettledSessionFactory(
                                () -> repository, () -> repository, com.app.threading.CheckThread::new).get();
                        fragment.localStore = preferenceStore;
                        // The activity given to CompactHistoryInjector serves as the fragment's
                        // navigation.
                        fragment.navigation = activity;
                        fragment.ioScheduler = ioScheduler;
                        fragment.uiScheduler = uiScheduler;
                    };
                }
            }
        }
    }

    // The builders and components that the *BuilderProvider classes name; no screen of
    // this app asks for them, so they take their module and build nothing.
    public class AboutSubcomponentBuilder {
        AboutSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class BluetoothSubcomponentBuilder {
        BluetoothSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class ChargeLimitSubcomponentBuilder {
        ChargeLimitSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class ChargePortSubcomponentBuilder {
        ChargePortSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class ConnectionSubcomponentBuilder {
        ConnectionSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class DashboardSubcomponentBuilder {
        DashboardSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class DiagnosticsSubcomponentBuilder {
        DiagnosticsSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class FeedbackSubcomponentBuilder {
        FeedbackSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class FirmwareSubcomponentBuilder {
        FirmwareSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class HelpSubcomponentBuilder {
        HelpSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class InstallationSubcomponentBuilder {
        InstallationSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class LanguageSubcomponentBuilder {
        LanguageSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class LicensesSubcomponentBuilder {
        LicensesSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class NotificationsSubcomponentBuilder {
        NotificationsSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class OnboardingSubcomponentBuilder {
        OnboardingSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class PairingSubcomponentBuilder {
        PairingSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class ProfileSubcomponentBuilder {
        ProfileSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class RegistrationSubcomponentBuilder {
        RegistrationSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class ReminderSubcomponentBuilder {
        ReminderSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class RewardsSubcomponentBuilder {
        RewardsSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class ScannerSubcomponentBuilder {
        ScannerSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class ScheduleSubcomponentBuilder {
        ScheduleSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class SessionDetailSubcomponentBuilder {
        SessionDetailSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class SplashSubcomponentBuilder {
        SplashSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class StatisticsSubcomponentBuilder {
        StatisticsSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class SyncSubcomponentBuilder {
        SyncSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class TariffSubcomponentBuilder {
        TariffSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class UnitsSubcomponentBuilder {
        UnitsSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    public class WifiSetupSubcomponentBuilder {
        WifiSetupSubcomponentBuilder(module.base.ModuleMarker module) {
        }
    }
    /**
     * Inner, non-static classes like the builders above, so an instance can be made only through
     * an AppComponent instance.
     */
    public class ActivityComponentImpl {
        public class FeatureSubcomponent {
            public class ControlsFragmentBuilder {
                ControlsFragmentBuilder(module.base.ModuleMarker module) {
                }
            }
            public class DetailsFragmentBuilder {
                DetailsFragmentBuilder(module.base.ModuleMarker module) {
                }
            }
            public class HistoryFragmentBuilder {
                HistoryFragmentBuilder(module.base.ModuleMarker module) {
                }
            }
            public class OverviewFragmentBuilder {
                OverviewFragmentBuilder(module.base.ModuleMarker module) {
                }
            }
        }
    }
    public class FirmwareFragmentsComponent {
        public class CheckFragmentBuilder {
            CheckFragmentBuilder(module.base.ModuleMarker module) {
            }
        }
        public class DownloadFragmentBuilder {
            DownloadFragmentBuilder(module.base.ModuleMarker module) {
            }
        }
        public class FailureFragmentBuilder {
            FailureFragmentBuilder(module.base.ModuleMarker module) {
            }
        }
        public class InstallFragmentBuilder {
            InstallFragmentBuilder(module.base.ModuleMarker module) {
            }
        }
        public class IntroFragmentBuilder {
            IntroFragmentBuilder(module.base.ModuleMarker module) {
            }
        }
        public class ProgressFragmentBuilder {
            ProgressFragmentBuilder(module.base.ModuleMarker module) {
            }
        }
        public class ReleaseNotesFragmentBuilder {
            ReleaseNotesFragmentBuilder(module.base.ModuleMarker module) {
            }
        }
        public class RetryFragmentBuilder {
            RetryFragmentBuilder(module.base.ModuleMarker module) {
            }
        }
        public class SuccessFragmentBuilder {
            SuccessFragmentBuilder(module.base.ModuleMarker module) {
            }
        }
    }
    /**
     * Inside this class the name FiltersComponent means this inner class, not the FiltersComponent
     * interface declared earlier in AppComponent.
     */
    public class ActivityComponent2 {
        public class FiltersComponent {
            public class FiltersDialogBuilder {
                FiltersDialogBuilder(module.base.ModuleMarker module) {
                }
            }
        }
    }
    public class SessionComponent {
        /**
         * Likewise, ActivityComponent here names this nested class, and SessionComponent is the
         * class that encloses it.
         */
        public class ActivityComponent {
            public class SessionActivityBuilder {
                SessionActivityBuilder(module.base.ModuleMarker module) {
                }
            }
        }
    }
    public class SessionScopeComponent {
        public class SessionViewComponent {
            public class SessionViewBuilder {
                SessionViewBuilder(module.base.ModuleMarker module) {
                }
            }
        }
    }
    public class SettingsSubcomponent {
        public class SettingsInjectorImpl {
            public class SettingsFragmentBuilder {
                SettingsFragmentBuilder(module.base.ModuleMarker module) {
                }
            }
        }
    }
}
