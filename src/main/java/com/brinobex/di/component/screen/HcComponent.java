package com.brinobex.di.component.screen;

import android.app.Application;

import app.account.usecase.IsLoggedInUseCase;
import app.account.usecase.LogoutUseCase;
import app.chargepoint.home.HcMoreViewModelFactory;
import app.chargepoint.access.viewmodel.ChargePointAccessViewModelProvider;
import app.chargepoint.access.viewmodel.TokenViewModelProvider;
import app.chargepoint.usecase.ChargeTokensUseCase;
import app.core.application.BaseApp;
import app.chargepoint.configuration.ChargePointConfigurationLocalStore;
import app.chargepoint.home.ChargeViewModelFactory;
import app.chargepoint.home.ChargeViewModelFactory2;
import app.chargepoint.repository.ActiveSessionRepositoryImpl;
import app.chargepoint.repository.ChargePointSerialsRepositoryImpl;
import app.chargepoint.home.DeleteViewModelFactory;
import app.chargepoint.repository.ChargePointConfigurationRepositoryImpl;
import app.chargepoint.repository.SelectChargeTokenRepositoryImpl;
import app.chargepoint.repository2.SelectChargeTokenRepository;
import app.chargepoint.usecase.ChargePointConfigUseCaseFactory;
import app.chargepoint.usecase.ChargeStatusRepositoryFactory;
import app.chargepoint.usecase.ChargeTokensUseCaseFactory;
import app.chargepoint.usecase.SelectChargeTokenUseCase;
import app.chargepoint.usecase.AvailabilityUseCase;
import app.chargepoint.api.service.ChargePointEndpoint;
import app.chargepoint.repository.BleTokenRepositoryFactory;
import app.network.endpoints.TokenEndpoint;
import app.chargepoint.repository.ChargePointSerialsRemoteRepository;
import app.chargepoint.usecase.ActivationUseCase;
import app.chargepoint.usecase.ActivationUseCaseFactory;
import app.chargepoint.usecase.AvailabilityUseCaseFactory;
import app.chargepoint.repository.FirmwareRepositoryImpl;
import app.chargepoint.usecase.ChargeTokenStateUseCase;
import app.chargepoint.usecase.ChargeTokenStatusUseCase;
import app.chargepoint.usecase.ChargingStateUseCaseImpl;
import app.chargepoint.usecase.ConnectionState;
import app.chargepoint.usecase.ConnectionStateUseCase;
import app.chargepoint.usecase.CpConnection;
import app.chargepoint.usecase.PreferencesUseCase;
import app.chargepoint.usecase.ChargeTokenFactory;
import app.chargepoint.usecase.PreferencesUseCaseFactory;
import app.chargepoint.usecase.StartChargingUseCaseImpl;
import app.chargepoint.usecase.StopChargingUseCaseImpl;
import app.core.threading.CheckThread;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * The home-charging part of the graph, written by hand: what the home-charging screens share, and
 * the components of those screens. The application builds it once, next to the root graph.
 */
public final class HcComponent {

    public final Application application;
    public final Scheduler ioScheduler;
    public final Scheduler uiScheduler;
    public final IsLoggedInUseCase isLoggedIn;
    public final Provider<ConnectionState> connectionState;
    public final Provider<AvailabilityUseCase> firmwareAvailability;
    /** The Bluetooth connection to the home charge point (the same object as connectionState). */
    public final CpConnection cpConnection;
    /** The activated charge point's serial and BLE token, as this phone keeps them. */
    public final ChargePointConfigurationLocalStore configurationStore;
    /** Sessions on the charge point over Bluetooth LE: start, stop and its charging status. */
    public final ActiveSessionRepositoryImpl sessions = new ActiveSessionRepositoryImpl();

    public HcComponent(Application application, Scheduler ioScheduler, Scheduler uiScheduler,
                       IsLoggedInUseCase isLoggedIn, Provider<ConnectionState> connectionState,
                       Provider<AvailabilityUseCase> firmwareAvailability, CpConnection cpConnection,
                       ChargePointEndpoint chargePointEndpoint) {
        this.application = application;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.isLoggedIn = isLoggedIn;
        this.connectionState = connectionState;
        this.firmwareAvailability = firmwareAvailability;
        this.cpConnection = cpConnection;
        this.configurationStore = (ChargePointConfigurationLocalStore) new app.session.factory.LocalStoreFactory(() -> application).get();
        this.chargePointEndpoint = chargePointEndpoint;
        this.chargePointConfiguration.versionStore = configurationStore;
    }

    /**
     * The firmware check: the version the charge point reports against the backend's latest
     * (Outdated when they differ). The main view model asks it once the charge point is online.
     */
    @SuppressWarnings("unchecked")
    public AvailabilityUseCase firmwareAvailabilityUseCase() {
        return (AvailabilityUseCase) new AvailabilityUseCaseFactory(() -> chargePointConfiguration, this::firmwareRepository).get();
    }

    /** The firmware at the backend: its latest version, and its file as it downloads. */
    FirmwareRepositoryImpl firmwareRepository() {
        return new FirmwareRepositoryImpl(chargePointEndpoint, new app.util.Optional.Some<>(networkSchedulers()), configurationStore);
    }

    /** The backend's home charge point calls. */
    public final ChargePointEndpoint chargePointEndpoint;

    /** Activation with a code at the backend; activated while the phone holds the BLE token it fetched. */
    @SuppressWarnings("unchecked")
    public Provider<ActivationUseCase> activationUseCase() {
        app.platform.rx.Scheduler schedulers = networkSchedulers();
        return (Provider<ActivationUseCase>) (Provider<?>) new ActivationUseCaseFactory(new BleTokenRepositoryFactory(
                () -> (TokenEndpoint) chargePointEndpoint, () -> configurationStore,
                () -> new ChargePointSerialsRemoteRepository(chargePointEndpoint), () -> new app.util.Optional.Some<>(schedulers)));
    }

    /** A backend call's schedulers: the call on io, its answer on the ui thread. */
    private app.platform.rx.Scheduler networkSchedulers() {
        return new app.platform.rx.Scheduler() {
            @Override
            public Scheduler ui() {
                return uiScheduler;
            }

            @Override
            public Scheduler io() {
                return ioScheduler;
            }
        };
    }

    /** The component that ActivateChargePointFlowActivity asks the application for. */
    public ActivateChargePointComponent.Builder activateChargePointBuilder() {
        return new ActivateChargePointComponent.Builder(this);
    }

    /** The component that BLEConnectionCpFlowActivity asks the application for. */
    public BLEConnectionCpFlowComponent.Builder bleConnectionCpFlowBuilder() {
        return new BLEConnectionCpFlowComponent.Builder(this);
    }

    /** Builds the main screen's shared view model (HcMainViewModel), a new one on each get(). */
    public ChargeViewModelFactory mainViewModelFactory() {
        return new ChargeViewModelFactory(() -> isLoggedIn, connectionState, firmwareAvailability,
                () -> ioScheduler, () -> uiScheduler, () -> application);
    }

    /** The charge point's configuration (firmware, access preference, charge tokens), one for the app. */
    public final ChargePointConfigurationRepositoryImpl chargePointConfiguration = new ChargePointConfigurationRepositoryImpl();
    private SelectChargeTokenRepository selectChargeTokenRepository;

    /** The charge token chosen to charge with, kept on the phone; one for the app. */
    public synchronized SelectChargeTokenRepository selectChargeTokenRepository() {
        if (selectChargeTokenRepository == null) {
            selectChargeTokenRepository = new SelectChargeTokenRepositoryImpl(application, chargePointConfiguration);
        }
        return selectChargeTokenRepository;
    }

    /** Picks the charge token to charge with. */
    public Provider<SelectChargeTokenUseCase> selectChargeTokenUseCase() {
        return new ChargeStatusRepositoryFactory(this::selectChargeTokenRepository)::get;
    }

    /** Builds the charge tokens tab's view model (HcChargeTokensViewModel), a new one on each get(). */
    @SuppressWarnings("unchecked")
    public DeleteViewModelFactory chargeTokensViewModelFactory() {
        Provider<SelectChargeTokenUseCase> select = selectChargeTokenUseCase();
        return new DeleteViewModelFactory(() -> application, () -> ioScheduler, () -> uiScheduler,
                new ChargeTokensUseCaseFactory(() -> chargePointConfiguration, select), select,
                new ChargePointConfigUseCaseFactory(() -> chargePointConfiguration)::get);
    }

    /** Builds the "My charge point" tab's view model (MyChargePointViewModel), a new one on each get(). */
    public ChargeViewModelFactory2 myChargePointViewModelFactory() {
        return new ChargeViewModelFactory2(
                new ChargeTokenFactory(() -> new ChargePointSerialsRepositoryImpl(configurationStore))::get,
                preferencesUseCase(),
                selectChargeTokenUseCase(),
                activationUseCase(),
                () -> isLoggedIn,
                () -> new ChargingStateUseCaseImpl(new ConnectionStateUseCase(sessions)),
                () -> new StartChargingUseCaseImpl(new ChargeTokenStatusUseCase(sessions)),
                () -> new StopChargingUseCaseImpl(new ChargeTokenStateUseCase(sessions)),
                () -> ioScheduler, () -> uiScheduler, () -> application);
    }

    /** The charge point's access preference, read (off the main thread) and written; a new one on each get(). */
    Provider<PreferencesUseCase> preferencesUseCase() {
        return () -> (PreferencesUseCase) new PreferencesUseCaseFactory(() -> chargePointConfiguration, CheckThread::new).get();
    }

    /** Builds the More tab's view model (HcMoreViewModel), a new one on each get(). */
    public HcMoreViewModelFactory moreViewModelFactory() {
        return new HcMoreViewModelFactory(() -> application, connectionState, () -> ioScheduler,
                () -> new LogoutUseCase(((BaseApp) application).appComponent.authEndpoint, ((BaseApp) application).appComponent.tokenStore));
    }

    /** Builds the management screen's view model (ChargePointAccessViewModel), a new one on each get(). */
    public ChargePointAccessViewModelProvider accessViewModelFactory() {
        return new ChargePointAccessViewModelProvider(() -> application, () -> ioScheduler, () -> uiScheduler,
                preferencesUseCase());
    }

    /** Builds the access preference screen's view model (TokenViewModel), a new one on each get(). */
    @SuppressWarnings("unchecked")
    public TokenViewModelProvider tokenViewModelFactory() {
        return new TokenViewModelProvider(() -> application, () -> ioScheduler, () -> uiScheduler,
                preferencesUseCase(),
                (Provider<ChargeTokensUseCase>) new ChargeTokensUseCaseFactory(() -> chargePointConfiguration, selectChargeTokenUseCase()));
    }

    /** The component that CalmeLioMainActivity asks the application for. */
    public CalmeLioMainComponent calmeLioMainComponent() {
        return new CalmeLioMainComponent(this);
    }

    /** The component that the firmware update flows ask the application for. */
    public FirmwareUpdateComponent firmwareUpdateComponent() {
        return new FirmwareUpdateComponent(this);
    }
}
