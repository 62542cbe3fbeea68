package app.account.flow;

import android.content.Context;

import com.brinobex.data.backend.model.SessionBackendEntity;
import com.brinobex.home_charging.R;

import java.util.concurrent.TimeUnit;

import app.chargepoint.section.SessionCardView;
import app.core.data.api.repository.SessionRepository;
import app.core.domain.common.Result;
import app.core.domain.error.SessionError;
import app.core.ui.navigation.DetailNavigator;
import app.core.platform.rx.schedulers.Scheduler;
import app.core.util.Required;
import app.domain.model.ChargingSession;
import app.entity.SessionRequest;
import app.entity.SessionResponse;
import app.entity.SessionState;
import app.model.EvseId;
import app.model.SessionId;
import app.repository.CurrentSessionRepository;
import app.session.repository2.SessionStatusResponseMapper;
import app.ui.items.RowMarker;
import app.ui.items.TitleText;
import app.util.Optional;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The session card's model: follows a session's status as the backend reports it, asking again
 * every {@link #REFRESH_SECONDS} seconds, and hands each status to ViewStateMapper, whose items
 * ActionPresenter shows on the SessionCardView. A stopped session's card hides after
 * {@link #hideDelay} seconds; a rejected or expired one shows its error and stops being followed.
 */
public final class LocationStatusViewModel {

    /** The card's own refresh period (ViewStateMapper refreshes a charging card as often). */
    public static final long REFRESH_SECONDS = 30;

    public final io.reactivex.Scheduler scheduler;
    /** Seconds a stopped session's card stays up. */
    public final long hideDelay;
    public final SessionRepository sessions;
    public final CurrentSessionRepository currentSession;
    public final Scheduler schedulers;
    /** The last session the backend reported, the one the card's button opens. */
    public volatile SessionBackendEntity shown;

    public LocationStatusViewModel(io.reactivex.Scheduler scheduler, long hideDelay, SessionRepository sessions,
                                   CurrentSessionRepository currentSession, Scheduler schedulers) {
        this.scheduler = scheduler;
        this.hideDelay = hideDelay;
        this.sessions = sessions;
        this.currentSession = currentSession;
        this.schedulers = schedulers;
    }

    /** Shows the status of the session the ids name (none: no card) on the view until disposed. */
    public Disposable bind(Observable<Optional<SessionId>> ids, SessionCardView view, DetailNavigator opener) {
        final CompositeDisposable disposables = new CompositeDisposable();
        final ActionPresenter presenter = new ActionPresenter(view);
        disposables.add(status(ids).switchMap(new ViewStateMapper<>(this, view)).subscribe(presenter::invoke));
        disposables.add(view.clicks.filter(click -> shown != null)
                .subscribe(click -> opener.openActiveSession(new SessionId(shown.id), new EvseId(shown.evseId))));
        return disposables;
    }

    /** The followed session's status, each change once; a session the backend doesn't know is none. */
    public Observable<Optional<ChargingSession.Status>> status(Observable<Optional<SessionId>> ids) {
        return ids.switchMap(id -> {
            if (!(id instanceof Optional.Some)) {
                shown = null;
                return Observable.just((Optional<ChargingSession.Status>) (Optional) Optional.None.INSTANCE);
            }
            final SessionId session = ((Optional.Some<SessionId>) id).value;
            return Observable.interval(0, REFRESH_SECONDS, TimeUnit.SECONDS, scheduler)
                    .switchMapSingle(tick -> sessions.activeSession(session, new Optional.Some<>(schedulers)))
                    .flatMap(answer -> toStatus(session, answer));
        }).distinctUntilChanged(LocationStatusViewModel::same);
    }

    private Observable<Optional<ChargingSession.Status>> toStatus(SessionId session, Result<Optional<SessionBackendEntity>> answer) {
        final SessionResponse response = (SessionResponse) new SessionStatusResponseMapper<>(session).apply(answer);
        if (!(response.result instanceof Result.Success)) {
            // No answer this time: the card keeps what it shows.
            return Observable.empty();
        }
        final Optional<SessionState.Status> found = ((Result.Success<Optional<SessionState.Status>>) response.result).value;
        if (!(found instanceof Optional.Some)) {
            shown = null;
            return Observable.just((Optional<ChargingSession.Status>) (Optional) Optional.None.INSTANCE);
        }
        final SessionBackendEntity entity = ((Optional.Some<SessionBackendEntity>) ((Result.Success<Optional<SessionBackendEntity>>) answer).value).value;
        shown = entity;
        final SessionState.Status status = ((Optional.Some<SessionState.Status>) found).value;
        final ChargingSession.Status card;
        if (status instanceof SessionState.Status.Active || status instanceof SessionState.Status.Failed.FailedToStop) {
            card = new ChargingSession.Status.Charging.InProgress(entity.startedAt.getMillis());
        } else if (status instanceof SessionState.Status.Stopped) {
            card = ChargingSession.Status.Stopped.INSTANCE;
        } else if (status instanceof SessionState.Status.Failed.FailedToStart) {
            card = new ChargingSession.Status.Invalid.Rejected(((SessionState.Status.Failed) status).error);
        } else {
            card = ChargingSession.Status.Starting.INSTANCE;
        }
        return Observable.just(new Optional.Some<>(card));
    }

    /** Two statuses the card shows alike: same kind, same start, same reason. */
    static boolean same(Optional<ChargingSession.Status> a, Optional<ChargingSession.Status> b) {
        if (!(a instanceof Optional.Some) || !(b instanceof Optional.Some)) {
            return a == b;
        }
        final ChargingSession.Status x = ((Optional.Some<ChargingSession.Status>) a).value;
        final ChargingSession.Status y = ((Optional.Some<ChargingSession.Status>) b).value;
        if (x.getClass() != y.getClass()) {
            return false;
        } else if (x instanceof ChargingSession.Status.Charging) {
            return ((ChargingSession.Status.Charging) x).startedAt == ((ChargingSession.Status.Charging) y).startedAt;
        } else if (x instanceof ChargingSession.Status.Invalid) {
            return ((ChargingSession.Status.Invalid) x).reason == ((ChargingSession.Status.Invalid) y).reason;
        }
        return true;
    }

    /** A session being started, or waiting to charge: the processing card. */
    public static Observable<Optional<RowMarker>> createDefault(LocationStatusViewModel viewModel, Context context) {
        return Observable.just(new Optional.Some<>(new TitleText(context.getString(R.string.active_session_starting))));
    }

    /**
     * Shows the code's dialog for why the session won't charge (ErrorMessageMapper; where the charge
     * point is isn't known here, so it is not taken as operated by the provider); once the dialog
     * is answered the card stays empty.
     */
    public Single<Optional<RowMarker>> createInvalid(SessionCardView view, SessionError reason) {
        final Optional<RowMarker> none = (Optional<RowMarker>) (Optional) Optional.None.INSTANCE;
        return Single.just(Required.Missing.INSTANCE).flatMapMaybe((io.reactivex.functions.Function) new ErrorMessageMapper<>(
                new SessionErrorContext(reason, view), new SessionState(new SessionState.Status.Failed.FailedToStart(reason))))
                .map(event -> none).toSingle(none);
    }

    /** A rejected or expired session is no longer followed. */
    void forget() {
        currentSession.request(SessionRequest.ClearSession.INSTANCE).onErrorComplete().subscribe();
    }
}
