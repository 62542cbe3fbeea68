/*
 * Holds what ScreenFactory passes in as public final fields: two schedulers, the charge card,
 * vehicle and session use cases, the card repository and analytics. It has no behaviour, and each
 * field is assigned once in the constructor.
 */
package app.charging.flow;

import app.charging.analytics.Analytics;
import app.charging.domain.service.contract.CardRepository;
import app.charging.domain.service.contract.ChargeCardUseCases;
import app.charging.domain.service.contract.SessionUseCases;
import app.charging.domain.service.contract.VehicleUseCases;

import io.reactivex.Scheduler;

/**
 * The charging screen's view model, as ScreenFactory builds it; no screen asks
 * for it.
 */
public final class ChargingScreenViewModel {
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    public final ChargeCardUseCases chargeCardUseCases;
    public final VehicleUseCases vehicleUseCases;
    public final SessionUseCases sessionUseCases;
    public final CardRepository cardRepository;
    public final Analytics analytics;

    /**
     * Arguments follow the field order; both schedulers have the same RxJava type, so passing them
     * swapped still compiles.
     */
    public ChargingScreenViewModel(Scheduler ioScheduler, Scheduler mainScheduler, ChargeCardUseCases chargeCardUseCases, VehicleUseCases vehicleUseCases, SessionUseCases sessionUseCases, CardRepository cardRepository, Analytics analytics) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.chargeCardUseCases = chargeCardUseCases;
        this.vehicleUseCases = vehicleUseCases;
        this.sessionUseCases = sessionUseCases;
        this.cardRepository = cardRepository;
        this.analytics = analytics;
    }
}
