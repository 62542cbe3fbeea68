/*
 * Builds a new WidgetPresenter each time get() is called. It resolves the local store, charge
 * point repository, charge card repository and event tracker providers at that moment. The four
 * providers come in through the constructor and are not read until get(). No presenter is cached,
 * so each request gets its own presenter.
 */
package app.charging.flow;

import app.data.local.LocalStore;
import app.domain.cards.ChargeCardRepository;
import app.ev.domain.repository.ChargePointRepository;
import app.ev.platform.analytics.tracking.EventTracker;

public final class WidgetFactory implements javax.inject.Provider {
    public final javax.inject.Provider<LocalStore> localStore;
    public final javax.inject.Provider<ChargePointRepository> chargePointRepository;
    public final javax.inject.Provider<ChargeCardRepository> chargeCardRepository;
    public final javax.inject.Provider<EventTracker> eventTracker;

    public WidgetFactory(javax.inject.Provider<LocalStore> localStore, javax.inject.Provider<ChargePointRepository> chargePointRepository, javax.inject.Provider<ChargeCardRepository> chargeCardRepository, javax.inject.Provider<EventTracker> eventTracker) {
        this.localStore = localStore;
        this.chargePointRepository = chargePointRepository;
        this.chargeCardRepository = chargeCardRepository;
        this.eventTracker = eventTracker;
    }

    @Override
    public Object get() {
        // The arguments are passed by position, so they must stay in the same order as the
        // WidgetPresenter constructor.
        return new WidgetPresenter(this.localStore.get(), this.chargePointRepository.get(), this.chargeCardRepository.get(), this.eventTracker.get());
    }
}
