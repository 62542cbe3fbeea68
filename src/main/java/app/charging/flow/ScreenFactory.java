/*
 * Provider that builds a new charging screen view model on each get call. Each of its seven
 * dependencies is pulled from its own injected provider. The constructor only stores the
 * providers, so nothing is created until get runs, and every call asks each provider again rather
 * than reusing earlier results.
 */
package app.charging.flow;

import app.charging.analytics.Analytics;
import app.charging.domain.service.contract.CardRepository;
import app.charging.domain.service.contract.ChargeCardUseCases;
import app.charging.domain.service.contract.SessionUseCases;
import app.charging.domain.service.contract.VehicleUseCases;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class ScreenFactory implements Provider<ChargingScreenViewModel> {
    public final Provider<CardRepository> cardRepository;
    public final Provider<ChargeCardUseCases> chargeCardUseCases;
    public final Provider<Analytics> analytics;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    public final Provider<VehicleUseCases> vehicleUseCases;
    public final Provider<SessionUseCases> sessionUseCases;

    @Override
    public ChargingScreenViewModel get() {
        // The arguments follow the view model's constructor order, not the field order. Both
        // schedulers share the Scheduler type, so swapping ioScheduler and mainScheduler here
        // would still compile.
        return new ChargingScreenViewModel((Scheduler) this.ioScheduler.get(), (Scheduler) this.mainScheduler.get(), (ChargeCardUseCases) this.chargeCardUseCases.get(), (VehicleUseCases) this.vehicleUseCases.get(), (SessionUseCases) this.sessionUseCases.get(), (CardRepository) this.cardRepository.get(), (Analytics) this.analytics.get());
    }

    /**
     * Callers must pass providers in this order. ioScheduler and mainScheduler have the same type,
     * so the compiler cannot catch them being swapped.
     */
    public ScreenFactory(Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<ChargeCardUseCases> chargeCardUseCases, Provider<VehicleUseCases> vehicleUseCases, Provider<SessionUseCases> sessionUseCases, Provider<CardRepository> cardRepository, Provider<Analytics> analytics) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.chargeCardUseCases = chargeCardUseCases;
        this.vehicleUseCases = vehicleUseCases;
        this.sessionUseCases = sessionUseCases;
        this.cardRepository = cardRepository;
        this.analytics = analytics;
    }
}
