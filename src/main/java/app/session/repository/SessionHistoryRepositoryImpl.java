/*
 * Reads the signed-in customer and their settled charge sessions from the backend, sending the
 * stored access token as a Bearer header on each request. observeCustomer follows the login flag
 * and fetches the customer's email whenever it turns true, while refresh runs the same fetch and
 * drops the value. getSessionHistory turns a card filter into request values and maps the returned
 * JSON array into sessions. session and getSession fetch one settled session by id, and every JSON
 * object becomes a Session through toSession.
 */
package app.session.repository;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

import app.core.domain.entity.CustomerId;
import app.core.domain.entity.HistoryFilter;
import app.core.domain.entity.Result;
import app.core.domain.entity.Session;
import app.core.domain.repository.CustomerDetailsRepository;
import app.core.domain.repository.SessionHistoryRepository;
import app.core.util.Required;
import app.data.local.TokenStore;
import app.domain.usecase.IsLoggedIn;
import app.model.SessionId;
import app.network.endpoints.AuthEndpoint;
import app.ui.items.ChargePointScope;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The logged-in customer and its settled sessions, read from the backend with the stored token.
 * A failed read becomes Result.Failure.
 */
public final class SessionHistoryRepositoryImpl implements SessionHistoryRepository, CustomerDetailsRepository,
        com.app.domain.repository.SessionHistoryRepository {

    public final AuthEndpoint authEndpoint;
    public final TokenStore tokenStore;
    public final IsLoggedIn isLoggedIn;

    public SessionHistoryRepositoryImpl(AuthEndpoint authEndpoint, TokenStore tokenStore, IsLoggedIn isLoggedIn) {
        this.authEndpoint = authEndpoint;
        this.tokenStore = tokenStore;
        this.isLoggedIn = isLoggedIn;
    }

    /**
     * Reads the token at the moment of the call, so a deferred request uses the token stored when
     * it is subscribed, not when the stream was built.
     */
    private String bearer() {
        return "Bearer " + tokenStore.get().accessToken;
    }

    @Override
    public Observable<Required<CustomerId>> observeCustomer() {
        // distinctUntilChanged stops a repeated true from refetching the customer; switchMap drops
        // a fetch still in flight when the flag flips, so a logout during loading yields Missing
        // rather than a late Present.
        return isLoggedIn.observable().distinctUntilChanged().switchMap(loggedIn -> loggedIn
                ? customer().<Required<CustomerId>>map(Required.Present::new).toObservable()
                : Observable.<Required<CustomerId>>just(Required.Missing.INSTANCE));
    }

    private Single<CustomerId> customer() {
        // defer puts off both the token read and the request until subscription; the customer id
        // is the email field of the response.
        return Single.defer(() -> authEndpoint.customer(bearer())).map(json -> new CustomerId(json.get("email").getAsString()));
    }

    @Override
    public Completable refresh() {
        // The customer is fetched and discarded, so the caller learns only whether the request
        // succeeded or failed.
        return customer().ignoreElement();
    }

    @Override
    public Observable<Result<List<Session>>> getSessionHistory(CustomerId customerId, HistoryFilter.ChargeCardFilter filter, int count) {
        // An empty card list and the ALL scope are sent as null rather than as empty values; for
        // example, rfIds a and b become "a,b" and scope HOME becomes "HOME".
        String rfIds = filter.rfIds.isEmpty() ? null : String.join(",", filter.rfIds);
        String scope = filter.scope == ChargePointScope.ALL ? null : filter.scope.name();
        // Errors from the request and from the mapping both become one Result.Failure value, so
        // the observable emits exactly once and then completes instead of erroring.
        return Single.defer(() -> authEndpoint.sessionHistory(bearer(), rfIds, scope, filter.startedAfterMillis, filter.startedBeforeMillis, count))
                .<Result<List<Session>>>map(json -> {
                    List<Session> sessions = new ArrayList<>();
                    // Sessions keep the order of the response array, and each element must be a
                    // JSON object or the whole read fails.
                    for (JsonElement e : json) {
                        sessions.add(toSession(e.getAsJsonObject()));
                    }
                    return new Result.Success<>(sessions);
                })
                .onErrorReturn(Result.Failure::new)
                .toObservable();
    }

    /** One settled session of the account by id. */
    public Single<Session> session(SessionId id) {
        // Unlike getSessionHistory, a failure here is not wrapped and reaches the subscriber as an
        // error.
        return Single.defer(() -> authEndpoint.settledSession(bearer(), id.value)).map(SessionHistoryRepositoryImpl::toSession);
    }

    /** The same session as GetSettledSessionImpl reads it. */
    @Override
    public Observable<com.app.domain.model.PrivateResult<com.app.common.Optional<com.app.domain.model.Session>>> getSession(SessionId id) {
        // A fetched session is always wrapped as present; a failed request stays an error rather
        // than becoming a PrivateResult value.
        return session(id).<com.app.domain.model.PrivateResult<com.app.common.Optional<com.app.domain.model.Session>>>map(
                s -> new com.app.domain.model.PrivateResult.Some<>(new com.app.common.Optional.Some<>(s))).toObservable();
    }

    static Session toSession(JsonObject s) {
        // location and card are optional blocks: without location, its uid, name, address and
        // operator are null; without card, the card name is null and emaId stands in for the
        // printed number. A missing id, startedAt, stoppedAt, durationSeconds, energy or cost
        // field makes the mapping throw, and the two timestamps are parsed as ISO date strings
        // into epoch milliseconds.
        JsonObject location = s.has("location") ? s.getAsJsonObject("location") : null;
        JsonObject card = s.has("card") ? s.getAsJsonObject("card") : null;
        return new Session(new SessionId(s.get("id").getAsString()),
                location == null ? null : location.get("uid").getAsLong(),
                location == null ? null : location.get("name").getAsString(),
                location == null ? null : location.get("address").getAsString(),
                location == null || !location.has("operator") ? null : location.get("operator").getAsString(),
                s.has("evseId") ? s.get("evseId").getAsString() : null,
                card == null ? null : card.get("name").getAsString(),
                card == null ? s.get("emaId").getAsString() : card.get("printedNumber").getAsString(),
                DateTime.parse(s.get("startedAt").getAsString()).getMillis(),
                DateTime.parse(s.get("stoppedAt").getAsString()).getMillis(),
                s.get("durationSeconds").getAsLong(),
                s.get("energy").getAsDouble(),
                s.get("cost").getAsDouble(),
                s.has("currency") ? s.get("currency").getAsString() : null);
    }
}
