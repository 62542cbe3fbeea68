/*
 * Provider that builds a new charging view model on every get call, from twelve injected
 * providers. Each provider is asked again on every call, so no instance is cached here. The
 * constructor only stores the providers, so nothing is created until get runs. The argument order
 * in get follows the view model's constructor, not the order in which the fields are declared.
 */
package app.charging.flow;

import app.charging.analytics.Analytics;
import app.prefs.Preferences;
import app.charging.domain.cache.memory.card.ChargeCardCache;
import app.model.AvaId;
import app.domain.cards.ChargeCardRepository;
import app.account.usecase.IsLoggedInUseCase;
import app.charging.domain.repository.SessionRepository;
import app.charging.domain.usecase.VehicleCache;
import app.ev.domain.repository.VehicleRepository;
import app.charging.presentation.error.ErrorHandler;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class ViewModelFactory implements Provider<ChargingViewModel> {
    public final Provider<ChargeCardRepository> chargeCardRepository;
    public final Provider<ChargeCardCache> chargeCardCache;
    /**
     * Supplies the IsLoggedInUseCase passed to the view model as its tenth argument.
     */
    public final Provider<IsLoggedInUseCase> sessionUseCases;
    public final Provider<SessionRepository> sessionRepository;
    public final Provider<VehicleCache> vehicleCache;
    /**
     * Supplies the AvaId passed to the view model as its eleventh argument.
     */
    public final Provider<AvaId> locationCache;
    public final Provider<VehicleRepository> vehicleRepository;
    public final Provider<Analytics> analytics;
    public final Provider<ErrorHandler> errorHandler;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    public final Provider<Preferences> preferences;

    @Override
    public ChargingViewModel get() {
        // The two Scheduler arguments come first and share a type, so swapping ioScheduler and
        // mainScheduler here would still compile. Each provider's get runs in argument order, from
        // ioScheduler through errorHandler.
        return new ChargingViewModel((Scheduler) this.ioScheduler.get(), (Scheduler) this.mainScheduler.get(), (Analytics) this.analytics.get(), (Preferences) this.preferences.get(), (ChargeCardRepository) this.chargeCardRepository.get(), (VehicleRepository) this.vehicleRepository.get(), (SessionRepository) this.sessionRepository.get(), (VehicleCache) this.vehicleCache.get(), (ChargeCardCache) this.chargeCardCache.get(), (IsLoggedInUseCase) this.sessionUseCases.get(), (AvaId) this.locationCache.get(), (ErrorHandler) this.errorHandler.get());
    }

    /**
     * Parameters are stored as given, and ioScheduler and mainScheduler have the same type, so
     * callers must keep them in this order. A null provider is not rejected here and would only
     * fail once get calls it.
     */
    public ViewModelFactory(Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<Analytics> analytics, Provider<Preferences> preferences, Provider<ChargeCardRepository> chargeCardRepository, Provider<VehicleRepository> vehicleRepository, Provider<SessionRepository> sessionRepository, Provider<VehicleCache> vehicleCache, Provider<ChargeCardCache> chargeCardCache, Provider<IsLoggedInUseCase> sessionUseCases, Provider<AvaId> locationCache, Provider<ErrorHandler> errorHandler) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.analytics = analytics;
        this.preferences = preferences;
        this.chargeCardRepository = chargeCardRepository;
        this.vehicleRepository = vehicleRepository;
        this.sessionRepository = sessionRepository;
        this.vehicleCache = vehicleCache;
        this.chargeCardCache = chargeCardCache;
        this.sessionUseCases = sessionUseCases;
        this.locationCache = locationCache;
        this.errorHandler = errorHandler;
    }
}
