package app.charging.flow;

import app.ev.domain.data.local.LocalStore;
import app.ev.domain.repository.ChargeCardRepository;
import app.ev.domain.repository.ChargePointRepository;
import app.ev.platform.analytics.tracking.EventTracker;

/**
 * Builds a new WidgetPresenter on every get() call. The argument order must match the
 * WidgetPresenter constructor.
 */
public final class WidgetFactory implements s1.a.a {
    public final s1.a.a<LocalStore> localStore;
    public final s1.a.a<ChargePointRepository> chargePointRepository;
    public final s1.a.a<ChargeCardRepository> chargeCardRepository;
    public final s1.a.a<EventTracker> eventTracker;

    public WidgetFactory(s1.a.a<LocalStore> aVar, s1.a.a<ChargePointRepository> aVar2, s1.a.a<ChargeCardRepository> aVar3, s1.a.a<EventTracker> aVar4) {
        this.localStore = aVar;
        this.chargePointRepository = aVar2;
        this.chargeCardRepository = aVar3;
        this.eventTracker = aVar4;
    }

    @Override
    public Object get() {
        return new WidgetPresenter(this.localStore.get(), this.chargePointRepository.get(), this.chargeCardRepository.get(), this.eventTracker.get());
    }
}
