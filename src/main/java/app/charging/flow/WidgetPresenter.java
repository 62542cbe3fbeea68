/*
 * Holds the widget's four collaborators in public fields that the constructor sets once: the local
 * store, the charge point and charge card repositories, and the event tracker. It has no behaviour
 * of its own.
 */
package app.charging.flow;

import app.data.local.LocalStore;
import app.domain.cards.ChargeCardRepository;
import app.ev.domain.repository.ChargePointRepository;
import app.ev.platform.analytics.tracking.EventTracker;

/**
 * The home-screen widget's presenter, as WidgetFactory builds it; no widget
 * binds it.
 */
public final class WidgetPresenter {
    public final LocalStore localStore;
    public final ChargePointRepository chargePointRepository;
    public final ChargeCardRepository chargeCardRepository;
    public final EventTracker eventTracker;

    /**
     * Stores each argument as given, without checking it for null.
     */
    public WidgetPresenter(LocalStore localStore, ChargePointRepository chargePointRepository, ChargeCardRepository chargeCardRepository, EventTracker eventTracker) {
        this.localStore = localStore;
        this.chargePointRepository = chargePointRepository;
        this.chargeCardRepository = chargeCardRepository;
        this.eventTracker = eventTracker;
    }
}
