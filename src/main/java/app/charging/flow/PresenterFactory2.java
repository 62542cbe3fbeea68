package app.charging.flow;

import app.ev.device.DeviceInfo;
import app.ev.domain.interactor.token.block.TokenLoader;
import app.ev.domain.interactor.token.block.TokenUpdater;
import app.ev.domain.repository.LocationRepository;
import app.ev.domain.repository.SessionRepository;
import app.ev.domain.repository.VehicleRepository;
import app.ev.domain.repository.account.AccountRepository;
import app.ev.platform.analytics.tracking.EventTracker;
import app.ev.resources.ResourceProvider;
import app.ev.resources.StringFormatter;

/**
 * Builds a new SessionPresenter on every get() call. Each dependency is read from its provider at
 * that moment.
 */
public final class PresenterFactory2 implements s1.a.a {
    public final s1.a.a<DeviceInfo> deviceInfo;
    public final s1.a.a<r1.c.w> backgroundScheduler;
    public final s1.a.a<r1.c.w> uiScheduler;
    public final s1.a.a<EventTracker> eventTracker;
    public final s1.a.a<ResourceProvider> resourceProvider;
    public final s1.a.a<StringFormatter> stringFormatter;
    public final s1.a.a<SessionRepository> sessionRepository;
    public final s1.a.a<TokenUpdater> tokenUpdater;
    public final s1.a.a<TokenLoader> tokenLoader;
    public final s1.a.a<LocationRepository> locationRepository;
    public final s1.a.a<VehicleRepository> vehicleRepository;
    public final s1.a.a<AccountRepository> accountRepository;

    /**
     * The order of these parameters must match the SessionPresenter constructor. The background
     * and UI schedulers share a type, so swapping them would still compile but would run work on
     * the wrong scheduler.
     */
    public PresenterFactory2(s1.a.a<DeviceInfo> aVar, s1.a.a<r1.c.w> aVar2, s1.a.a<r1.c.w> aVar3, s1.a.a<EventTracker> aVar4, s1.a.a<ResourceProvider> aVar5, s1.a.a<StringFormatter> aVar6, s1.a.a<SessionRepository> aVar7, s1.a.a<TokenUpdater> aVar8, s1.a.a<TokenLoader> aVar9, s1.a.a<LocationRepository> aVar10, s1.a.a<VehicleRepository> aVar11, s1.a.a<AccountRepository> aVar12) {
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
