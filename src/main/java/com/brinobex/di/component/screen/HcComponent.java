package com.brinobex.di.component.screen;

import android.app.Application;

import app.account.usecase.IsLoggedInUseCase;
import app.chargepoint.home.ChargeViewModelFactory;
import app.chargepoint.home.DeleteViewModelFactory;
import app.chargepoint.repository.ChargePointConfigurationRepositoryImpl;
import app.chargepoint.repository.SelectChargeTokenRepositoryImpl;
import app.chargepoint.repository2.SelectChargeTokenRepository;
import app.chargepoint.usecase.ChargePointConfigUseCaseFactory;
import app.chargepoint.usecase.ChargeStatusRepositoryFactory;
import app.chargepoint.usecase.ChargeTokensUseCaseFactory;
import app.chargepoint.usecase.SelectChargeTokenUseCase;
import app.chargepoint.usecase.AvailabilityUseCase;
import app.chargepoint.usecase.ConnectionState;
import app.chargepoint.usecase.CpConnection;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import javax.inject.Provider;

/**
 * The home-charging part of the graph, written by hand: what the home-charging screens share, and
 * the components of those screens. The application builds it once, next to the root graph.
 */
public final class HcComponent {

    /**
     * Until a firmware repository is in the build: the check fails, and the main view model only
     * logs that. It is asked only once the charge point is online.
     */
    public static final Provider<AvailabilityUseCase> NO_FIRMWARE_CHECK_YET =
            () -> () -> Single.error(new UnsupportedOperationException("no firmware repository in the build"));

    public final Application application;
    public final Scheduler ioScheduler;
    public final Scheduler uiScheduler;
    public final IsLoggedInUseCase isLoggedIn;
    public final Provider<ConnectionState> connectionState;
    public final Provider<AvailabilityUseCase> firmwareAvailability;
    /** The Bluetooth connection to the home charge point (the same object as connectionState). */
    public final CpConnection cpConnection;

    public HcComponent(Application application, Scheduler ioScheduler, Scheduler uiScheduler,
                       IsLoggedInUseCase isLoggedIn, Provider<ConnectionState> connectionState,
                       Provider<AvailabilityUseCase> firmwareAvailability, CpConnection cpConnection) {
        this.application = application;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.isLoggedIn = isLoggedIn;
        this.connectionState = connectionState;
        this.firmwareAvailability = firmwareAvailability;
        this.cpConnection = cpConnection;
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

    /** The component that CalmeLioMainActivity asks the application for. */
    public CalmeLioMainComponent calmeLioMainComponent() {
        return new CalmeLioMainComponent(this);
    }
}
