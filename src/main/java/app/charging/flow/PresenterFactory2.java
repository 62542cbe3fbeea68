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

/**
 * Builds a new SessionPresenter on every get() call. Each dependency is read from its provider at
 * that moment.
 */
public final class PresenterFactory2 implements javax.inject.Provider {
    public final javax.inject.Provider<DeviceInfo> deviceInfo;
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
     * The order of these parameters must match the SessionPresenter constructor. The background
     * and UI schedulers share a type, so swapping them would still compile but would run work on
     * the wrong scheduler.
     */
    public PresenterFactory2(javax.inject.Provider<DeviceInfo> aVar, javax.inject.Provider<io.reactivex.Scheduler> aVar2, javax.inject.Provider<io.reactivex.Scheduler> aVar3, javax.inject.Provider<EventTracker> aVar4, javax.inject.Provider<ResourceProvider> aVar5, javax.inject.Provider<StringFormatter> aVar6, javax.inject.Provider<SessionRepository> aVar7, javax.inject.Provider<TokenUpdater> aVar8, javax.inject.Provider<TokenLoader> aVar9, javax.inject.Provider<LocationRepository> aVar10, javax.inject.Provider<VehicleRepository> aVar11, javax.inject.Provider<AccountRepository> aVar12) {
        this.deviceInfo = aVar;
        this.backgroundScheduler = aVar2;
        this.uiScheduler = aVar3;
        this.eventTracker = aVar4;
        this.resourceProvider = aVar5;
        this.stringFormatter = aVar6;
        this.sessionRepository = aVar7;
        this.tokenUpdater = aVar8;
        this.tokenLoader = aVar9;
        this.locationRepository = aVar10;
        this.vehicleRepository = aVar11;
        this.accountRepository = aVar12;
    }

    @Override
    public Object get() {
        // A new presenter is built per call, so instances are not shared between callers.
        return new SessionPresenter(this.deviceInfo.get(), this.backgroundScheduler.get(), this.uiScheduler.get(), this.eventTracker.get(), this.resourceProvider.get(), this.stringFormatter.get(), this.sessionRepository.get(), this.tokenUpdater.get(), this.tokenLoader.get(), this.locationRepository.get(), this.vehicleRepository.get(), this.accountRepository.get());
    }
}
