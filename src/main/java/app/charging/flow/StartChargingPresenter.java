package app.charging.flow;

import com.brinobex.home_charging.R;

import java.util.Collections;
import java.util.List;

import app.charging.analytics.Analytics;
import app.charging.data.Repository;
import app.charging.domain.entity.ChargePointState;
import app.charging.domain.entity.Evse;
import app.charging.domain.entity.StartResponse;
import app.charging.domain.entity.payment.ChargeCard;
import app.charging.domain.service.contract.ChargeCardUseCases;
import app.charging.domain.usecase.LoadVehicles;
import app.charging.domain.usecase.StartSession;
import app.charging.payment.core.cache.PaymentCache;
import app.charging.presentation.notification.Notifier;
import app.core.domain.common.Result;
import app.core.domain.error.AuthorizationError;
import app.core.domain.error.ErrorKind;
import app.feedback.reports.ListScreen;
import app.feedback.reports.SessionView;
import app.model.EvseId;
import app.model.SessionId;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * Starts a charge session on the EVSE the screen was opened for, with the charge card chosen from
 * the account's cards. Each start tap of the SessionView goes through StartEnabledPredicate,
 * FirstChargeCardMapper and StartSessionMapper; its Value is either a
 * missing choice or the backend's response, which opens the running session or shows why the
 * start failed.
 */
public final class StartChargingPresenter {

    /** What the start screen shows and where it leads. */
    public interface Screen {
        void showChargeCards(List<ChargeCard> cards, ChargeCard selected);

        void openActiveSession(SessionId session, EvseId evse);
    }

    public final Analytics analytics;
    public final Repository repository;
    public final PaymentCache paymentCache;
    public final LoadVehicles loadVehicles;
    public final StartSession startSession;
    public final ChargeCardUseCases chargeCardUseCases;
    public final EvseId evse;
    public final Notifier notifier;
    public Scheduler uiScheduler = AndroidSchedulers.mainThread();
    public final PendingStart pendingStart = new PendingStart();
    /** The charge point the start is offered for. */
    public final NearbyChargePointFlow chargePoint = new NearbyChargePointFlow();
    public Evse selectedEvse;
    public ChargeCard selectedChargeCard;
    public List<ChargeCard> chargeCards = Collections.emptyList();
    public Screen screen;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public StartChargingPresenter(Analytics analytics, Repository repository, PaymentCache paymentCache, LoadVehicles loadVehicles, StartSession startSession, ChargeCardUseCases chargeCardUseCases, EvseId evse, Notifier notifier) {
        this.analytics = analytics;
        this.repository = repository;
        this.paymentCache = paymentCache;
        this.loadVehicles = loadVehicles;
        this.startSession = startSession;
        this.chargeCardUseCases = chargeCardUseCases;
        this.evse = evse;
        this.notifier = notifier;
        // The screen is opened for one EVSE: the charge point it offers holds that one.
        if (evse != null) {
            chargePoint.nearbyState.accept(new ChargePointState.Available("", evse.value, "", 0L, "",
                    Collections.singletonList(new Evse(evse.value))));
        }
    }

    public void bind(final ListScreen view, final SessionView buttons, final Screen screen) {
        this.screen = screen;
        // The first card is chosen until the user picks another one.
        disposables.add(chargeCardUseCases.chargeCards().observeOn(uiScheduler).subscribe(cards -> {
            chargeCards = cards;
            selectedChargeCard = cards.isEmpty() ? null : cards.get(0);
            screen.showChargeCards(cards, selectedChargeCard);
        }, error -> disposables.add(view.showInfo(R.string.general_error_please_try_again).subscribe())));
        // A start tap counts while the charge point has an EVSE and no start runs; it starts on
        // the first EVSE.
        buttons.applyState(SessionView.SessionState.START);
        disposables.add(buttons.hideEvents()
                .filter(new StartEnabledPredicate<>(chargePoint, buttons))
                .map(new FirstChargeCardMapper<>(chargePoint))
                .doOnNext(first -> {
                    selectedEvse = first;
                    buttons.applyState(SessionView.SessionState.START_IN_PROGRESS);
                })
                .flatMapSingle((io.reactivex.functions.Function) new StartSessionMapper<Object, Object>(this, view))
                .subscribe(value -> {
                    buttons.applyState(SessionView.SessionState.START);
                    show(view, (Value) value);
                }));
    }

    public void selectChargeCard(ChargeCard card) {
        selectedChargeCard = card;
        screen.showChargeCards(chargeCards, card);
    }

    public void unbind() {
        pendingStart.cancel();
        disposables.clear();
    }

    private void show(ListScreen view, Value value) {
        final int message;
        if (value instanceof Value.EvseNotSelected) {
            message = R.string.start_session_no_connector;
        } else if (value instanceof Value.ChargeCardNotSelected) {
            message = R.string.register_a_charge_card;
        } else {
            message = messageOf(((Value.Response) value).response.result);
        }
        if (message != 0) {
            disposables.add(view.showInfo(message).subscribe());
        }
    }

    /** 0 for a started session, which leaves this screen. */
    static int messageOf(Result<app.core.domain.usecase.StartSession.Result> result) {
        if (result instanceof Result.Success) {
            final app.core.domain.usecase.StartSession.Result value = ((Result.Success<app.core.domain.usecase.StartSession.Result>) result).value;
            if (value instanceof app.core.domain.usecase.StartSession.Result.Started) {
                return 0;
            } else if (value instanceof app.core.domain.usecase.StartSession.Result.Rejected
                    && ((app.core.domain.usecase.StartSession.Result.Rejected) value).reason == AuthorizationError.Unauthorized.INSTANCE) {
                return R.string.please_log_in;
            } else if (value instanceof app.core.domain.usecase.StartSession.Result.Rejected) {
                return R.string.start_session_rejected;
            }
            return R.string.start_session_card_not_usable;
        } else if (result instanceof Result.Denied) {
            return R.string.please_log_in;
        } else if (result instanceof Result.Error && ((Result.Error) result).kind == ErrorKind.NO_CONNECTION) {
            return R.string.no_internet;
        }
        return R.string.general_error_please_try_again;
    }

    /** A start that waits for something (a login) before it runs; a new tap cancels it. */
    public static final class PendingStart {
        private Disposable pending = Disposables.disposed();

        public void set(Disposable start) {
            pending.dispose();
            pending = start;
        }

        public void cancel() {
            pending.dispose();
        }
    }

    /** The outcome of one start tap. */
    public abstract static class Value {
        public static final class EvseNotSelected extends Value {
            public static final EvseNotSelected INSTANCE = new EvseNotSelected();
        }

        public static final class ChargeCardNotSelected extends Value {
            public static final ChargeCardNotSelected INSTANCE = new ChargeCardNotSelected();
        }

        public static final class Response extends Value {
            public final StartResponse response;

            public Response(StartResponse response) {
                this.response = response;
            }
        }
    }
}
