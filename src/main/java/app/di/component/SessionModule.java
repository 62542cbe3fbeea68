/*
 * Builds the session side of the graph from the root AppComponent. It sets up an HTTP client that
 * adds a bearer token when one is stored, the session API and repository on that client, a
 * current-session store in app.preferences, and a status relay. startSession and chargeCards
 * combine these fields with the root's schedulers and token store. Status changes flow from
 * statusRepository.accept into statusChanges, which replays the latest value, or None, to each new
 * subscriber.
 */
package app.di.component;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jakewharton.rxrelay2.BehaviorRelay;

import java.util.ArrayList;
import java.util.List;


import app.chargepoint.section.ChargingNotifier;
import app.charging.domain.entity.payment.ChargeCard;
import app.feedback.reports.NotificationSink;
import app.charging.domain.service.contract.ChargeCardUseCases;
import app.core.data.api.ConnectivityProblemBuilder;
import app.core.data.api.repository.SessionRepository;
import app.core.data.api.service.ApiEndpoint;
import app.core.domain.error.NoTokenException;
import app.platform.rx.Scheduler;
import app.entity.SessionStatusChange;
import app.local.store.SessionIdStoreFactory;
import app.logging.Loggers;
import app.model.AuthId;
import app.network.endpoints.factories.ApiClient;
import app.repository.CurrentSessionRepository;
import app.repository.StatusRepository;
import app.session.repository.SessionRepositoryFactory;
import app.session.repository2.SessionCommandHandlerFactory;
import app.storage.LocalSessionStore;
import app.usecase.StartSessionInteractor;
import app.util.Optional;
import io.reactivex.Completable;
import okhttp3.OkHttpClient;

/**
 * The charge sessions' part of the root graph: the backend session API (with the logged-in user's
 * token on each call), the current-session store and the start use case.
 */
public class SessionModule {

    public final AppComponent app;
    public final ApiEndpoint apiEndpoint;
    public final SessionRepository sessionRepository;
    public final CurrentSessionRepository currentSession;
    /** The last status change of a session that the device learned (None until there is one). */
    @SuppressWarnings("unchecked")
    public final BehaviorRelay<Optional<SessionStatusChange>> statusChanges =
            BehaviorRelay.createDefault((Optional<SessionStatusChange>) (Optional<?>) Optional.None.INSTANCE);
    /** Takes each status change into statusChanges. */
    public final StatusRepository statusRepository = new StatusRepository() {
        @Override
        public void accept(SessionStatusChange change) {
            // Wraps each change in Some so subscribers can tell a real change from the initial
            // None.
            statusChanges.accept(new Optional.Some<>(change));
        }

        @Override
        public io.reactivex.Observable<Optional<SessionStatusChange>> statusChanges() {
            // Returns the relay itself, so a subscriber gets the latest change at once and then
            // every later one.
            return statusChanges;
        }
    };
    public final Scheduler schedulers;
    /** The session and charge point notifications. */
    public final NotificationSink notifier;

    public SessionModule(AppComponent app, javax.inject.Provider<retrofit2.Retrofit.Builder> retrofit, OkHttpClient client, String baseUrl) {
        this.app = app;
        // The token is read per request rather than at build time, so a later login or logout
        // changes the headers of later calls.
        OkHttpClient withToken = client.newBuilder().addInterceptor(chain -> {
            String token = token();
            // With no stored token the request goes out unchanged; otherwise a copy carrying an
            // Authorization Bearer header replaces it.
            return chain.proceed(token == null ? chain.request()
                    : chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
        }).build();
        ApiClient apiClient = new ApiClient(retrofit, withToken, baseUrl);
        this.apiEndpoint = apiClient.retrofitBuilder.get().client(apiClient.client).baseUrl(apiClient.baseUrl).build().create(ApiEndpoint.class);
        this.sessionRepository = (SessionRepository) new SessionRepositoryFactory(() -> apiEndpoint,
                ConnectivityProblemBuilder::new, () -> Loggers.DIAGNOSTICS).get();
        this.currentSession = (CurrentSessionRepository) new SessionCommandHandlerFactory(
                () -> (LocalSessionStore) new SessionIdStoreFactory(() -> app.preferences).get()).get();
        this.notifier = app.chargingNotifier();
        // Adapts the root's two RxJava schedulers to the Scheduler interface that the interactors
        // take.
        this.schedulers = new Scheduler() {
            @Override
            public io.reactivex.Scheduler ui() {
                return app.uiScheduler;
            }

            @Override
            public io.reactivex.Scheduler io() {
                return app.ioScheduler;
            }
        };
    }

    /**
     * Returns null instead of throwing when the token store raises NoTokenException, so the
     * interceptor can skip the header.
     */
    private String token() {
        try {
            return app.tokenStore.get().accessToken;
        } catch (NoTokenException e) {
            return null;
        }
    }

    /** Starts a session, then follows it as the current one. No activity list is kept yet, so
     *  there is none to refresh. */
    public app.core.domain.usecase.StartSession startSession() {
        // The lambda given for a charge card id completes at once and does no work.
        return new StartSessionInteractor(currentSession, statusRepository, sessionRepository,
                chargeCardId -> Completable.complete(), new Optional.Some<>(schedulers));
    }

    /** The account's cards; a card's printed number is the auth (EMA) id a session starts with. */
    public ChargeCardUseCases chargeCards() {
        // The token is read each time the returned use case is called; the JSON array is mapped to
        // cards, and the call is subscribed on the io scheduler.
        return () -> app.authEndpoint.cards("Bearer " + token()).map(SessionModule::toChargeCards).subscribeOn(app.ioScheduler);
    }

    /**
     * Each element must be an object with a uid, while printedNumber and name are optional. For
     * example, {uid: u1, printedNumber: P1} gives id u1, auth id P1 and name P1, because a missing
     * name falls back to the printed number. With neither field, both the auth id and the name are
     * null. An empty array gives an empty list.
     */
    static List<ChargeCard> toChargeCards(JsonArray json) {
        List<ChargeCard> cards = new ArrayList<>();
        for (JsonElement e : json) {
            JsonObject card = e.getAsJsonObject();
            String printed = card.has("printedNumber") ? card.get("printedNumber").getAsString() : null;
            cards.add(new ChargeCard(card.get("uid").getAsString(), printed == null ? null : new AuthId(printed),
                    card.has("name") ? card.get("name").getAsString() : printed));
        }
        return cards;
    }
}
