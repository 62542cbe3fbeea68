package com.brinobex.presentation.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brinobex.data.backend.model.LocationBackendEntity;
import com.brinobex.data.backend.model.SessionBackendEntity;
import com.brinobex.home_charging.R;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.account.flow.ErrorMessageMapper;
import app.account.flow.SessionErrorContext;
import app.chargepoint.section.ActionButtonsView;
import app.chargepoint.section.SessionCardView;
import app.chargepoint.section.SessionView;
import app.charging.domain.service.contract.ChargeCardUseCases;
import app.model.SessionDetailState;
import domain.core.ChargeCard;
import domain.error.ErrorKind;
import domain.model.LocationId;
import functional.Option;
import app.charging.flow.StopChargingPresenter;
import app.charging.router.StopChargingRouter;
import app.charging.view.StopChargingView;
import app.core.data.api.repository.SessionRepository;
import app.core.domain.common.Result;
import app.core.platform.rx.schedulers.Scheduler;
import app.core.util.Required;
import app.entity.SessionRequest;
import app.entity.SessionResponse;
import app.entity.SessionState;
import app.feedback.reports.NotificationSink;
import app.flow.events.SessionUpdate;
import app.model.SessionId;
import app.repository.CurrentSessionRepository;
import app.session.inject.ActiveSessionFragmentHolder;
import app.session.repository2.SessionStatusResponseMapper;
import app.util.Optional;
import component.FragmentComponentBuilders;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The running session: its status, energy, duration and cost as the backend reports them,
 * refreshed every 30 seconds (the active-session card's schedule), and the first commit's stop
 * control (ActionButtonsView) while it runs, which stops through StopChargingPresenter; a stopped
 * session is no longer the current one.
 */
public class ActiveSessionFragment extends Fragment implements StopChargingRouter {

    /** The screen graph's part: fills the fragment's session, repositories and schedulers. */
    public interface Injector extends module.ComponentModule {
        void inject(ActiveSessionFragment fragment);
    }

    public static final long REFRESH_SECONDS = 30;

    public SessionId session;
    /** The first commit's start/stop controls in the control container, and its stop presenter. */
    public ActionButtonsView actionButtons;
    public StopChargingPresenter stopPresenter;
    /** The session card, whose dialogs show a failed session's error (ErrorMessageMapper). */
    public SessionCardView sessionCard;
    /** The first commit's session list (times, place on the map, card), and the account's cards. */
    public SessionView sessionView;
    public ChargeCardUseCases chargeCards;
    public SessionRepository sessionRepository;
    public CurrentSessionRepository currentSession;
    public NotificationSink notifier;
    public Scheduler schedulers;
    /** The last status the backend reported, null before the first answer. */
    public SessionState.Status status;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private TextView statusView;
    private TextView energyView;
    private TextView costView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_active_session, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ActiveSessionFragmentHolder holder = new ActiveSessionFragmentHolder(this);
        ((Injector) ((FragmentComponentBuilders) requireActivity()).fragmentBuilder(ActiveSessionFragment.class)
                .module(holder).component()).inject(this);
        statusView = view.findViewById(R.id.active_session_status);
        energyView = view.findViewById(R.id.active_session_energy);
        costView = view.findViewById(R.id.active_session_cost);
        stopPresenter.bind(actionButtons, this, session);
        // One poll serves both: its first answer also names the card the session is charged to.
        final Observable<Result<Optional<SessionBackendEntity>>> answers = Observable.interval(0, REFRESH_SECONDS, TimeUnit.SECONDS, schedulers.mainThread())
                .switchMapSingle(tick -> sessionRepository.activeSession(session, new Optional.Some<>(schedulers)))
                .share();
        disposables.add(answers.firstOrError()
                .flatMap(answer -> chargeCards.chargeCards().observeOn(schedulers.mainThread()).map(cards -> card(answer, cards)))
                .subscribe(sessionView::showInvoice, error -> sessionView.showInvoice(ChargeCard.Unknown.INSTANCE)));
        disposables.add(answers.subscribe(this::show, error -> statusView.setText(R.string.general_error_please_try_again)));
    }

    @Override
    public void onDestroyView() {
        stopPresenter.unbind();
        disposables.clear();
        super.onDestroyView();
    }

    private void show(final Result<Optional<SessionBackendEntity>> answer) {
        final SessionResponse response = (SessionResponse) new SessionStatusResponseMapper<>(session).apply(answer);
        if (!(response.result instanceof Result.Success)) {
            statusView.setText(R.string.no_internet);
            sessionView.showCard(new SessionDetailState.Error(ErrorKind.NO_CONNECTION));
            return;
        }
        final Optional<SessionState.Status> found = ((Result.Success<Optional<SessionState.Status>>) response.result).value;
        if (!(found instanceof Optional.Some)) {
            statusView.setText(R.string.active_session_not_found);
            actionButtons.applyState(StopChargingView.StopState.HIDDEN);
            return;
        }
        final SessionState.Status previous = status;
        status = ((Optional.Some<SessionState.Status>) found).value;
        if (status instanceof SessionState.Status.Failed && !(previous instanceof SessionState.Status.Failed)) {
            // The code's dialog for the error, once; where the charge point is isn't known here, so it
            // is not taken as operated by the provider.
            disposables.add(Single.just(Required.Missing.INSTANCE).flatMapMaybe((io.reactivex.functions.Function) new ErrorMessageMapper<>(
                    new SessionErrorContext(((SessionState.Status.Failed) status).error, sessionCard), new SessionState(status))).subscribe());
        }
        statusView.setText(statusText(status));
        if (!(status instanceof SessionState.Status.Active.Started)) {
            actionButtons.applyState(StopChargingView.StopState.HIDDEN);
        } else if (actionButtons.getState() == StopChargingView.StopState.HIDDEN) {
            actionButtons.applyState(StopChargingView.StopState.STOP);
        }
        final SessionBackendEntity entity = ((Optional.Some<SessionBackendEntity>) ((Result.Success<Optional<SessionBackendEntity>>) answer).value).value;
        energyView.setText(getString(R.string.active_session_energy, String.format(Locale.US, "%.2f", entity.energy)));
        costView.setText(getString(R.string.active_session_cost, entity.currency, String.format(Locale.US, "%.2f", entity.cost)));
        sessionView.showCard(SessionDetailState.Session.INSTANCE);
        sessionView.showPayment(place(entity));
        if (entity.startedAt != null && !(status instanceof SessionState.Status.Failed)) {
            final long start = entity.startedAt.getMillis();
            if (entity.stoppedAt == null) {
                sessionView.showMethod(new SessionDetailState.Session.Details.Active(start, System.currentTimeMillis() - start));
            } else {
                final long end = entity.stoppedAt.getMillis();
                sessionView.showMethod(new SessionDetailState.Session.Details.Settled(start, end, end - start, entity.energy,
                        new Option.Some<>(new SessionDetailState.Session.Money(entity.cost, new SessionDetailState.Session.Currency(entity.currency)))));
            }
        }
    }

    /** Where the session runs: its charge point on the map, or a line saying it isn't known. */
    private static SessionDetailState.Session.Location place(final SessionBackendEntity entity) {
        final LocationBackendEntity at = entity.location;
        if (at == null) {
            return SessionDetailState.Session.Location.Unavailable.INSTANCE;
        }
        return new SessionDetailState.Session.Location.KnownPublic(new LocationId(String.valueOf(at.uid)),
                new SessionDetailState.Session.Coordinates(at.latitude, at.longitude), at.name,
                new SessionDetailState.Session.Serial(entity.evseId), new SessionDetailState.Session.Address(at.address));
    }

    /** The account's card the session is charged to (its EMA id), or an unknown one. */
    private static ChargeCard card(final Result<Optional<SessionBackendEntity>> answer, final List<app.charging.domain.entity.payment.ChargeCard> cards) {
        if (answer instanceof Result.Success && ((Result.Success<Optional<SessionBackendEntity>>) answer).value instanceof Optional.Some) {
            final String emaId = ((Optional.Some<SessionBackendEntity>) ((Result.Success<Optional<SessionBackendEntity>>) answer).value).value.emaId;
            for (app.charging.domain.entity.payment.ChargeCard card : cards) {
                if (card.authId != null && card.authId.value.equals(emaId)) {
                    return new ChargeCard.Known(card.name, emaId, ChargeCard.Status.ACTIVE);
                }
            }
        }
        return ChargeCard.Unknown.INSTANCE;
    }

    private String statusText(final SessionState.Status status) {
        if (status instanceof SessionState.Status.Active.Started) {
            return getString(R.string.active_session_charging);
        } else if (status instanceof SessionState.Status.Active.StopRequested) {
            return getString(R.string.active_session_stopping);
        } else if (status instanceof SessionState.Status.Stopped) {
            return getString(R.string.active_session_stopped);
        } else if (status instanceof SessionState.Status.Failed) {
            // The reason is in the error dialog (ErrorMessageMapper).
            return getString(status instanceof SessionState.Status.Failed.FailedToStart
                    ? R.string.active_session_failed_to_start : R.string.active_session_failed_to_stop);
        }
        return getString(R.string.active_session_starting);
    }

    /** A stopped session is shown at once and stops being current. */
    @Override
    public void showStopped() {
        notifier.showSessionNotification(new SessionUpdate(SessionUpdate.State.STOPPED));
        disposables.add(currentSession.request(SessionRequest.ClearSession.INSTANCE)
                .andThen(sessionRepository.activeSession(session, new Optional.Some<>(schedulers)))
                .subscribe(this::show));
    }
}
