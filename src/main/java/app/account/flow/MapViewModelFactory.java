/*
 * Injection provider for MapPresenter. The constructor stores one provider per dependency. Each
 * get() draws a fresh value from every provider and passes them to a new MapPresenter. Nothing is
 * cached here, so whether two presenters share a service depends only on how each provider is
 * scoped.
 */
package app.account.flow;

import android.app.Application;

import app.core.ui.connector.ConnectorFactory;
import app.core.ui.connector.ConnectorSettings;
import app.account.store.ChargerStore;
import app.common.domain.MapService;
import app.common.domain.VehicleService;
import app.core.filter.data.FilterRepository;
import app.core.service.ChargeService;
import app.core.service.LocationService;
import app.core.service.MarkerService;
import app.core.service.PaymentService;
import app.core.service.TokenService;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MapViewModelFactory implements Provider {
    /**
     * Field declaration order differs from this parameter list. get() passes values in the order
     * of this parameter list, which is the order MapPresenter's constructor receives them.
     */
    public MapViewModelFactory(Provider<Application> application, Provider<Long> pollIntervalMillis,
            Provider<Long> timeoutMillis, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler,
            Provider<LocationService> locationService, Provider<ChargeService> chargeService,
            Provider<TokenService> tokenService, Provider<FilterRepository> sessionStore,
            Provider<MarkerService> accountService, Provider<PaymentService> paymentService,
            Provider<VehicleService> vehicleService, Provider<MapService> mapService,
            Provider<ChargerStore> chargerStore, Provider<ConnectorSettings> connectorSettings,
            Provider<ConnectorFactory> connectorFactory) {
        this.application = application;
        this.pollIntervalMillis = pollIntervalMillis;
        this.timeoutMillis = timeoutMillis;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.locationService = locationService;
        this.chargeService = chargeService;
        this.tokenService = tokenService;
        this.sessionStore = sessionStore;
        this.accountService = accountService;
        this.paymentService = paymentService;
        this.vehicleService = vehicleService;
        this.mapService = mapService;
        this.chargerStore = chargerStore;
        this.connectorSettings = connectorSettings;
        this.connectorFactory = connectorFactory;
    }

    public final Provider<Application> application;
    public final Provider<MarkerService> accountService;
    public final Provider<MapService> mapService;
    public final Provider<ChargeService> chargeService;
    public final Provider<PaymentService> paymentService;
    public final Provider<VehicleService> vehicleService;
    public final Provider<ChargerStore> chargerStore;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<ConnectorFactory> connectorFactory;
    /**
     * Unboxed with longValue() in get(), so a null from this provider, or from timeoutMillis,
     * makes get() throw NullPointerException.
     */
    public final Provider<Long> pollIntervalMillis;
    public final Provider<Scheduler> mainScheduler;
    public final Provider<TokenService> tokenService;
    public final Provider<ConnectorSettings> connectorSettings;
    /**
     * Typed FilterRepository; get() passes it ninth, right after tokenService and before
     * accountService.
     */
    public final Provider<FilterRepository> sessionStore;
    public final Provider<Long> timeoutMillis;
    public final Provider<LocationService> locationService;

    @Override
    public Object get() {
        // The arguments are the application, the two Long durations, the io then main scheduler,
        // then the services and stores. Swapping two providers of the same type, such as the
        // schedulers or the two Long values, would still compile but give the presenter the wrong
        // value.
        return new MapPresenter(application.get(),
                pollIntervalMillis.get().longValue(),
                timeoutMillis.get().longValue(),
                ioScheduler.get(),
                mainScheduler.get(),
                locationService.get(),
                chargeService.get(),
                tokenService.get(),
                sessionStore.get(),
                accountService.get(),
                paymentService.get(),
                vehicleService.get(),
                mapService.get(),
                chargerStore.get(),
                connectorSettings.get(),
                connectorFactory.get());
    }
}
