/*
 * Holds twelve dependencies as public final fields, each assigned once from the constructor
 * argument of the same name. It has no methods and does no work at construction, so building it
 * subscribes to nothing and reads no preferences or repositories.
 */
package app.charging.flow;

import app.account.usecase.IsLoggedInUseCase;
import app.charging.analytics.Analytics;
import app.charging.domain.cache.memory.card.ChargeCardCache;
import app.charging.domain.repository.SessionRepository;
import app.charging.domain.usecase.VehicleCache;
import app.charging.presentation.error.ErrorHandler;
import app.domain.cards.ChargeCardRepository;
import app.ev.domain.repository.VehicleRepository;
import app.model.AvaId;
import app.prefs.Preferences;
import io.reactivex.Scheduler;

/**
 * The charging screen's view model as ViewModelFactory builds it, over its schedulers, analytics,
 * preferences, repositories and caches (the charging analytics are app.account.flow's
 * ChargingViewModel); none of its members is read yet.
 */
public final class ChargingViewModel {
    /**
     * Both schedulers share one type and the constructor takes ioScheduler first, so arguments
     * passed swapped compile without complaint.
     */
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    public final Analytics analytics;
    public final Preferences preferences;
    public final ChargeCardRepository chargeCardRepository;
    public final VehicleRepository vehicleRepository;
    public final SessionRepository sessionRepository;
    public final VehicleCache vehicleCache;
    public final ChargeCardCache chargeCardCache;
    /**
     * This holds the use case object itself, not a login state, so it stays the same object for
     * the view model's life.
     */
    public final IsLoggedInUseCase isLoggedIn;
    /**
     * Fixed at construction; a different id needs a new instance.
     */
    public final AvaId avaId;
    public final ErrorHandler errorHandler;

    /**
     * No argument is checked for null, so a null goes straight into its field and only fails later
     * when that field is used.
     */
    public ChargingViewModel(Scheduler ioScheduler, Scheduler mainScheduler, Analytics analytics, Preferences preferences, ChargeCardRepository chargeCardRepository, VehicleRepository vehicleRepository, SessionRepository sessionRepository, VehicleCache vehicleCache, ChargeCardCache chargeCardCache, IsLoggedInUseCase isLoggedIn, AvaId avaId, ErrorHandler errorHandler) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.analytics = analytics;
        this.preferences = preferences;
        this.chargeCardRepository = chargeCardRepository;
        this.vehicleRepository = vehicleRepository;
        this.sessionRepository = sessionRepository;
        this.vehicleCache = vehicleCache;
        this.chargeCardCache = chargeCardCache;
        this.isLoggedIn = isLoggedIn;
        this.avaId = avaId;
        this.errorHandler = errorHandler;
    }
}
