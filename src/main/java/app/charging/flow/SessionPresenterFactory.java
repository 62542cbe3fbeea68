/*
 * Provider that builds a new start charging presenter on each get call, from eight injected
 * providers. The constructor only stores the providers, and every get asks each provider again.
 * Each call therefore yields a fresh presenter, built with whatever instances the providers return
 * at that moment.
 */
package app.charging.flow;

import app.charging.analytics.Analytics;
import app.charging.data.Repository;
import app.model.EvseId;
import app.charging.domain.service.contract.ChargeCardUseCases;
import app.charging.domain.usecase.LoadVehicles;
import app.charging.domain.usecase.StartSession;
import app.charging.payment.core.cache.PaymentCache;
import app.charging.presentation.notification.Notifier;
import javax.inject.Provider;

public final class SessionPresenterFactory implements Provider<StartChargingPresenter> {
    public final Provider<PaymentCache> paymentCache;
    public final Provider<Repository> repository;
    public final Provider<ChargeCardUseCases> chargeCardUseCases;
    public final Provider<LoadVehicles> vehicleUseCases;
    public final Provider<StartSession> sessionUseCases;
    /**
     * Supplies the EvseId handed to the presenter as its seventh argument.
     */
    public final Provider<EvseId> locationHolder;
    public final Provider<Notifier> notifier;
    public final Provider<Analytics> analytics;

    @Override
    public StartChargingPresenter get() {
        // The arguments follow the presenter's constructor order: analytics first and notifier
        // last. This differs from the order in which the fields are declared.
        return new StartChargingPresenter((Analytics) this.analytics.get(), (Repository) this.repository.get(), (PaymentCache) this.paymentCache.get(), (LoadVehicles) this.vehicleUseCases.get(), (StartSession) this.sessionUseCases.get(), (ChargeCardUseCases) this.chargeCardUseCases.get(), (EvseId) this.locationHolder.get(), (Notifier) this.notifier.get());
    }

    /**
     * Parameters are stored as given. A null provider is not rejected here and would only fail
     * once get calls it.
     */
    public SessionPresenterFactory(Provider<Analytics> analytics, Provider<Repository> repository, Provider<PaymentCache> paymentCache, Provider<LoadVehicles> vehicleUseCases, Provider<StartSession> sessionUseCases, Provider<ChargeCardUseCases> chargeCardUseCases, Provider<EvseId> locationHolder, Provider<Notifier> notifier) {
        this.analytics = analytics;
        this.repository = repository;
        this.paymentCache = paymentCache;
        this.vehicleUseCases = vehicleUseCases;
        this.sessionUseCases = sessionUseCases;
        this.chargeCardUseCases = chargeCardUseCases;
        this.locationHolder = locationHolder;
        this.notifier = notifier;
    }
}
