package com.brinobex.presentation.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;

import java.util.Locale;

import app.account.flow.ChargingViewModel;
import app.account.flow.ErrorMessageMapper;
import app.account.flow.SessionErrorContext;
import app.chargepoint.section.ActionButtonsView;
import app.chargepoint.section.SessionCardView;
import app.chargepoint.section.SessionView;
import app.charging.flow.SessionContext;
import app.charging.flow.SessionPresenter;
import app.charging.flow.StopChargingPresenter;
import app.charging.router.StopChargingRouter;
import app.charging.view.SessionErrorView;
import app.charging.view.StopChargingView;
import app.core.util.Required;
import app.entity.SessionRequest;
import app.entity.SessionState;
import app.feedback.reports.NotificationSink;
import app.feedback.reports.PaymentView;
import app.flow.events.SessionUpdate;
import app.model.AvaId;
import app.model.SessionDetailState;
import app.model.SessionId;
import app.repository.CurrentSessionRepository;
import app.session.inject.ActiveSessionFragmentHolder;
import component.FragmentComponentBuilders;
import domain.core.ChargeCard;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import shared.app.ui.navigation.SessionNavigation;

/**
 * The running session: the SessionPresenter follows it as the backend reports it
 * (its card, status, energy, cost and times, refreshed every 30 seconds) and shows it here, on the
 * session list (SessionView) and the screen's status lines; the stop control
 * (ActionButtonsView) shows while it runs and stops through StopChargingPresenter; a stopped
 * session is no longer the current one.
 */
public class ActiveSessionFragment extends Fragment implements StopChargingRouter, PaymentView, SessionErrorView,
        app.ev.ui.router.SessionRouter, app.charging.router.SessionRouter {

    /** The screen graph's part: fills the fragment's session, presenters and views. */
    public interface Injector extends module.ComponentModule {
        void inject(ActiveSessionFragment fragment);
    }

    public static final long REFRESH_SECONDS = SessionPresenter.REFRESH_SECONDS;

    public SessionId session;
    /** The start/stop controls in the control container, and its stop presenter. */
    public ActionButtonsView actionButtons;
    public StopChargingPresenter stopPresenter;
    /** The session's presenter. */
    public SessionPresenter sessionPresenter;
    /** Charging analytics of the session's statuses. */
    public ChargingViewModel chargingViewModel;
    /** The session card, whose dialogs show a failed session's error (ErrorMessageMapper). */
    public SessionCardView sessionCard;
    /** The session list (times, place on the map, card). */
    public SessionView sessionView;
    public CurrentSessionRepository currentSession;
    public NotificationSink notifier;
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
        sessionPresenter.bind(this, this, sessionView.getCardEvents().map(id -> new AvaId(Long.parseLong(id.value))),
                this, this, new SessionContext(session));
        disposables.add(chargingViewModel.messages.subscribe());
    }

    @Override
    public void onDestroyView() {
        stopPresenter.unbind();
        sessionPresenter.unbind();
        disposables.clear();
        super.onDestroyView();
    }

    /** The session's status, energy and cost lines, and the stop control while it runs. */
    @Override
    public void show(final app.charging.presentation.model.SessionDetailState.Session.Details details) {
        final app.charging.presentation.model.SessionDetailState.Session.Details.Loaded loaded =
                (app.charging.presentation.model.SessionDetailState.Session.Details.Loaded) details;
        final SessionState.Status previous = status;
        status = loaded.status;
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
        energyView.setText(getString(R.string.active_session_energy, String.format(Locale.US, "%.2f", loaded.energy)));
        costView.setText(getString(R.string.active_session_cost, loaded.price.currency.value, String.format(Locale.US, "%.2f", loaded.price.amount)));
    }

    @Override
    public void showPayment(final SessionDetailState.Session.Location location) {
        sessionView.showPayment(location);
    }

    @Override
    public void showInvoice(final ChargeCard chargeCard) {
        sessionView.showInvoice(chargeCard);
    }

    @Override
    public void showMethod(final SessionDetailState.Session.Details details) {
        sessionView.showMethod(details);
    }

    @Override
    public void showCard(final SessionDetailState state) {
        if (state instanceof SessionDetailState.Error) {
            statusView.setText(R.string.no_internet);
        }
        sessionView.showCard(state);
    }

    @Override
    public void refresh() {
        sessionView.refresh();
    }

    /** The error view's retry. */
    @Override
    public Observable<Action> actions() {
        return sessionView.getRetries().map(tap -> Action.RETRY);
    }

    /** No such session: the screen closes. */
    @Override
    public void close() {
        ((SessionNavigation) requireActivity()).close();
    }

    @Override
    public void exit() {
        close();
    }

    @Override
    public void routeToLocation(final AvaId avaId) {
        ((SessionNavigation) requireActivity()).openDetailLocation(avaId);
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
        disposables.add(currentSession.request(SessionRequest.ClearSession.INSTANCE).subscribe(sessionPresenter::refresh));
    }
}
