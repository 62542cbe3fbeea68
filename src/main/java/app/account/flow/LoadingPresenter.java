package app.account.flow;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;
import java.util.List;

import app.client.ui.charger.Charger;
import app.tracking.Tracker;
import kotlin.Unit;

/**
 * The loading screen's presenter as its lambdas use it: loading starts are published on
 * loadingEvents, side-menu taps are tracked, and the chargers it holds are handed out as a list.
 */
public final class LoadingPresenter {

    public final Tracker tracker;
    public final List<Charger> chargers;
    public final LoadingEvents loadingEvents = new LoadingEvents();

    public LoadingPresenter(Tracker tracker, List<Charger> chargers) {
        this.tracker = tracker;
        this.chargers = chargers;
    }

    /** A copy of the chargers the presenter holds, in their order. */
    public static final List<Charger> createChargerList(LoadingPresenter presenter) {
        return new ArrayList<>(presenter.chargers);
    }

    /** The loading events: each start of a load. */
    public static final class LoadingEvents {
        public final PublishRelay<Unit> start = PublishRelay.create();
    }
}
