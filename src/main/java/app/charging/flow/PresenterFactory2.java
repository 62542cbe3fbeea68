/*
 * Builds a new SessionPresenter each time get() is called. It holds one provider for every
 * dependency the presenter needs and resolves all of them at that moment. The twelve providers are
 * injected once through the constructor. At get() time they are read in a fixed order that must
 * match the SessionPresenter constructor's parameters. No presenter is cached, so two calls give
 * two separate presenters.
 */
package app.charging.flow;

import app.ev.device.DeviceInfo;
import app.ev.domain.interactor.token.block.TokenLoader;
import app.ev.domain.interactor.token.block.TokenUpdater;
import app.account.common.LocationRepository;
import app.ev.domain.repository.SessionRepository;
import app.ev.domain.repository.VehicleRepository;
import app.ev.domain.repository.account.AccountRepository;
import app.ev.platform.analytics.tracking.EventTracker;
import app.tracking.ResourceProvider;
import app.ev.resources.StringFormatter;

public final class PresenterFactory2 implements javax.inject.Provider {
    public final javax.inject.Provider<DeviceInfo> deviceInfo;
    /**
     * The two scheduler providers have the same type. Only their position tells the background
     * scheduler from the UI scheduler, so swapping them here or at the call site would not cause a
     * compile error.
     */
    public final javax.inject.Provider<io.reactivex.Scheduler> backgroundScheduler;
    public final javax.inject.Provider<io.reactivex.Scheduler> uiScheduler;
    public final javax.inject.Provider<EventTracker> eventTracker;
    public final javax.inject.Provider<ResourceProvider> resourceProvider;
    public final javax.inject.Provider<StringFormatter> stringFormatter;
    public final javax.inject.Provider<SessionRepository> sessionRepository;
    public final javax.inject.Provider<TokenUpdater> tokenUpdater;
    public final javax.inject.Provider<TokenLoader> tokenLoader;
    public final javax.inject.Provider<LocationRepository> locationRepository;
    public final javax.inject.Provider<VehicleRepository> vehicleRepository;
    public final javax.inject.Provider<AccountRepository> accountRepository;

    /**
     * The constructor only stores the providers and calls get() on none of them, so no dependency
     * is created until a presenter is requested.
     */
    public PresenterFactory2(javax.inject.Provider<DeviceInfo> deviceInfo, javax.inject.Provider<io.reactivex.Scheduler> backgroundScheduler, javax.inject.Provider<io.reactivex.Scheduler> uiScheduler, javax.inject.Provider<EventTracker> eventTracker, javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<StringFormatter> stringFormatter, javax.inject.Provider<SessionRepository> sessionRepository, javax.inject.Provider<TokenUpdater> tokenUpdater, javax.inject.Provider<TokenLoader> tokenLoader, javax.inject.Provider<LocationRepository> locationRepository, javax.inject.Provider<VehicleRepository> vehicleRepository, javax.inject.Provider<AccountRepository> accountRepository) {
        this.deviceInfo = deviceInfo;
        this.backgroundScheduler = backgroundScheduler;
        this.uiScheduler = uiScheduler;
        this.eventTracker = eventTracker;
        this.resourceProvider = resourceProvider;
        this.stringFormatter = stringFormatter;
        this.sessionRepository = sessionRepository;
        this.tokenUpdater = tokenUpdater;
        this.tokenLoader = tokenLoader;
        this.locationRepository = locationRepository;
        this.vehicleRepository = vehicleRepository;
        this.accountRepository = accountRepository;
    }

    @Override
    public Object get() {
        // Each provider's get() is called on every call, so scoping depends on how each provider
        // is bound. The arguments are positional: the two Scheduler values go in as background
        // first and UI second, and reordering them would swap threads without a compile error.
        return new SessionPresenter(this.deviceInfo.get(), this.backgroundScheduler.get(), this.uiScheduler.get(), this.eventTracker.get(), this.resourceProvider.get(), this.stringFormatter.get(), this.sessionRepository.get(), this.tokenUpdater.get(), this.tokenLoader.get(), this.locationRepository.get(), this.vehicleRepository.get(), this.accountRepository.get());
    }
}
