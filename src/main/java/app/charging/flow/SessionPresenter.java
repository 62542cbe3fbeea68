/*
 * Loads start from retryRelay, pass through a polling interval and reach SessionStateHandler,
 * which is handed sessionRelay. Every section bind shows, except the error view's actions and the
 * location taps, is drawn from sessionRelay, and the static helpers turn a Session into what those
 * sections show. refresh needs a prior bind, since retryRelay is a PublishRelay and drops a value
 * accepted with no subscriber. unbind clears every subscription; a later bind reuses the same
 * relays, so sessionRelay replays the last session to the new subscribers.
 */
package app.charging.flow;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.charging.domain.entity.SessionDetails;
import app.charging.view.SessionErrorView;
import app.entity.SessionState;
import app.ev.device.DeviceInfo;
import app.ev.domain.interactor.token.block.TokenLoader;
import app.ev.domain.interactor.token.block.TokenUpdater;
import app.ev.domain.model.Result;
import app.ev.domain.model.Session;
import app.ev.domain.repository.SessionRepository;
import app.ev.domain.repository.VehicleRepository;
import app.ev.domain.repository.account.AccountRepository;
import app.ev.platform.analytics.tracking.EventTracker;
import app.ev.resources.StringFormatter;
import app.ev.ui.router.SessionRouter;
import app.account.common.LocationRepository;
import app.feedback.reports.PaymentView;
import app.model.AvaId;
import app.model.SessionDetailState;
import app.tracking.ResourceProvider;
import app.util.Optional;
import com.brinobex.data.backend.model.LocationBackendEntity;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import domain.core.ChargeCard;
import domain.model.LocationId;
import functional.Option;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;

/**
 * The active-session screen's presenter. It follows one session as the backend reports it, asking
 * again every {@link #REFRESH_SECONDS} seconds, and shows on the screen's PaymentView its card,
 * details (status, energy, price), times, place and the charge card it runs on. The error card's
 * retry loads it again and its close leaves; a tapped charge point opens it.
 */
public final class SessionPresenter {
    /**
     * Period of the poll in bind; the initial delay is 0, so after each retry the session is asked
     * for at 0, 30, 60 seconds and so on.
     */
    public static final long REFRESH_SECONDS = 30;

    public final DeviceInfo deviceInfo;
    public final Scheduler backgroundScheduler;
    public final Scheduler uiScheduler;
    public final EventTracker eventTracker;
    public final ResourceProvider resourceProvider;
    public final StringFormatter stringFormatter;
    public final SessionRepository sessionRepository;
    public final TokenUpdater tokenUpdater;
    public final TokenLoader tokenLoader;
    public final LocationRepository locationRepository;
    public final VehicleRepository vehicleRepository;
    public final AccountRepository accountRepository;

    /** Each value loads the session again (and restarts the refresh). */
    public final PublishRelay<Object> retryRelay = PublishRelay.create();
    /**
     * Only the arrival of this marker matters; the switchMap in bind ignores its value.
     */
    public final Object retryValue = Unit.INSTANCE;
    /** The session as last loaded. */
    public final BehaviorRelay<Session> sessionRelay = BehaviorRelay.create();
    /**
     * Holds every subscription bind makes; clear rather than dispose keeps it usable for the next
     * bind.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SessionPresenter(DeviceInfo deviceInfo, Scheduler backgroundScheduler, Scheduler uiScheduler, EventTracker eventTracker,
                            ResourceProvider resourceProvider, StringFormatter stringFormatter, SessionRepository sessionRepository,
                            TokenUpdater tokenUpdater, TokenLoader tokenLoader, LocationRepository locationRepository,
                            VehicleRepository vehicleRepository, AccountRepository accountRepository) {
        this.deviceInfo = deviceInfo;
        this.backgroundScheduler = backgroundScheduler;
        this.uiScheduler = uiScheduler;
        this.eventTracker = eventTracker;
        this.resourceProvider = resourceProvider;
        this.stringFormatter = stringFormatter;
        this.sessionRepository = sessionRepository;
        this.tokenUpdater = tokenUpdater;
        this.tokenLoader = tokenLoader;
        this.locationRepository = locationRepository;
        this.vehicleRepository = vehicleRepository;
        this.accountRepository = accountRepository;
    }

    public void bind(final PaymentView view, final SessionErrorView errorView, final Observable<AvaId> locationTaps,
                     final SessionRouter router, final app.charging.router.SessionRouter exitRouter, final SessionContext context) {
        // The handler receives every load result, and sessionRelay is handed to it; the later
        // subscriptions in bind read sessions from that relay.
        final SessionStateHandler handler = new SessionStateHandler(context, view, sessionRelay, router);
        // switchMap drops the running poll on each retry and starts a fresh interval, giving an
        // immediate load and resetting the cadence; switchMapSingle likewise drops a load still in
        // flight when the next tick comes. A failed load becomes a Result.Failure instead of an
        // error, so one failure doesn't end the poll.
        disposables.add(retryRelay.startWith(retryValue)
                .switchMap(retry -> Observable.interval(0, REFRESH_SECONDS, TimeUnit.SECONDS, uiScheduler)
                        .switchMapSingle(tick -> sessionRepository.session(context.sessionId)
                                .onErrorReturn(Result.Failure::new)
                                .subscribeOn(backgroundScheduler).observeOn(uiScheduler)))
                .subscribe(result -> handler.invoke((Result<Optional<Session>>) result)));
        final ShowDetailsAdapter details = new ShowDetailsAdapter(view);
        // Each session goes through details, then SessionMapper, then the view's details adapter.
        disposables.add(sessionRelay.map(SessionPresenter::details).map(SessionMapper.INSTANCE).subscribe(details::invoke));
        disposables.add(sessionRelay.subscribe(session -> {
            view.showPayment(place(session));
            // times unboxes startedAt, so it runs only when a start time is set; a failed session
            // doesn't get its times shown.
            if (session.startedAt != null && !(session.status instanceof SessionState.Status.Failed)) {
                view.showMethod(times(session));
            }
        }));
        // The card the session runs on, once: the account's card with its EMA id, else an unknown one.
        disposables.add(sessionRelay.firstOrError()
                .flatMap(session -> tokenLoader.chargeCards().subscribeOn(backgroundScheduler)
                        .map(cards -> (LoadState) new LoadState.Loaded(card(session, cards)))
                        .onErrorReturn((io.reactivex.functions.Function<Throwable, LoadState>) ErrorMapper.INSTANCE))
                .observeOn(uiScheduler)
                .subscribe(state -> view.showInvoice(state instanceof LoadState.Loaded ? ((LoadState.Loaded) state).card : ChargeCard.Unknown.INSTANCE)));
        final ActionStateHandler actions = new ActionStateHandler(this, exitRouter);
        disposables.add(errorView.actions().subscribe(actions::invoke));
        final RouteToLocationFunction toLocation = new RouteToLocationFunction(router);
        disposables.add(locationTaps.subscribe(toLocation::invoke));
    }

    /** Loads the session again now. */
    public void refresh() {
        // Restarting the interval moves the next scheduled load to 30 seconds after this one.
        retryRelay.accept(retryValue);
    }

    public void unbind() {
        disposables.clear();
    }

    /**
     * A session without a location gets a null location in its details; cost and currency are
     * paired into a Money.
     */
    static SessionDetails details(final Session session) {
        final LocationBackendEntity at = session.location;
        return new SessionDetails(session.id, session.startedAt, session.status, session.energy,
                new SessionDetailState.Session.Money(session.cost, new SessionDetailState.Session.Currency(session.currency)),
                at == null ? null : new SessionDetails.Location(at.name, at.address, ""));
    }

    /** Where the session runs: its charge point on the map, or a line saying it isn't known. */
    static SessionDetailState.Session.Location place(final Session session) {
        final LocationBackendEntity at = session.location;
        if (at == null) {
            return SessionDetailState.Session.Location.Unavailable.INSTANCE;
        }
        // The backend uid becomes a LocationId through String.valueOf, so uid 42 gives "42"; a
        // session without an evseId still gets a location, with a null serial.
        return new SessionDetailState.Session.Location.KnownPublic(new LocationId(String.valueOf(at.uid)),
                new SessionDetailState.Session.Coordinates(at.latitude, at.longitude), at.name,
                session.evseId == null ? null : new SessionDetailState.Session.Serial(session.evseId),
                new SessionDetailState.Session.Address(at.address));
    }

    /** A running session's start and time so far; a stopped one's in full, with its energy and cost. */
    static SessionDetailState.Session.Details times(final Session session) {
        // Unboxed without a null check, so callers must pass a session whose startedAt is set, as
        // bind checks.
        final long start = session.startedAt;
        if (session.stoppedAt == null) {
            // Elapsed time is measured against the device clock when times runs, so it advances
            // only when times runs again; a start at 1,000 ms read at 61,000 ms gives 60,000 ms.
            return new SessionDetailState.Session.Details.Active(start, System.currentTimeMillis() - start);
        }
        final long end = session.stoppedAt;
        // Duration is end minus start, so 1,000 to 3,601,000 gives 3,600,000 ms (one hour); the
        // cost is always wrapped in Some here.
        return new SessionDetailState.Session.Details.Settled(start, end, end - start, session.energy,
                new Option.Some<>(new SessionDetailState.Session.Money(session.cost, new SessionDetailState.Session.Currency(session.currency))));
    }

    /** The account's card the session is charged to (its EMA id), or an unknown one. */
    static ChargeCard card(final Session session, final List<app.charging.domain.entity.payment.ChargeCard> cards) {
        // The first card whose auth id equals the session's emaId wins; cards without an auth id
        // are skipped.
        for (app.charging.domain.entity.payment.ChargeCard card : cards) {
            if (card.authId != null && card.authId.value.equals(session.emaId)) {
                // The name comes from the account's card but the id from the session, and the
                // status is always ACTIVE.
                return new ChargeCard.Known(card.name, session.emaId, ChargeCard.Status.ACTIVE);
            }
        }
        // Also reached for an empty card list or an emaId that matches no card.
        return ChargeCard.Unknown.INSTANCE;
    }

    /** The card's load: the card, or why it couldn't be loaded. */
    public abstract static class LoadState {
        /**
         * Only Loaded carries a card; bind shows ChargeCard.Unknown for any other state, including
         * whatever ErrorMapper gives for a failed card load.
         */
        public static final class Loaded extends LoadState {
            public final ChargeCard card;

            public Loaded(ChargeCard card) {
                this.card = card;
            }
        }

        public static final class NotFound extends LoadState {
            public static final NotFound INSTANCE = new NotFound();
        }

        public static final class Error extends LoadState {
            /**
             * The cause of the failed load is kept here, though bind shows the same Unknown card
             * for it.
             */
            public final Throwable error;

            public Error(Throwable error) {
                this.error = error;
            }
        }
    }
}
