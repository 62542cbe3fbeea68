/*
 * Every request goes through AuthEndpoint with a Bearer header built from the TokenStore's access
 * token. The endpoint call and header sit inside defer, so the token is read when the stream is
 * subscribed, and again on each resubscription, not when the method is called. The JSON answers
 * are turned into domain objects by toCards and by inline loops. A missing required member makes
 * Gson's get return null, and the following getAsString throws, so that stream errors. supported()
 * builds on cards(), and findIssuedCard reuses toCards for a single object.
 */
package app.domain.cards;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.chargepoint.domain.model.AccountReference;
import app.chargepoint.domain.model.PaymentAccount;
import app.chargepoint.domain.model.PaymentAccountId;
import app.data.local.TokenStore;
import app.domain.CardType;
import app.domain.usecase.card.ChargeCardsInteractor;
import app.domain.usecase.card.RegistrationInteractor;
import app.domain.usecase.card.RegistrationRepository;
import app.network.endpoints.AuthEndpoint;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * The logged-in account's charge cards on the backend: the list, blocking one, registering an
 * issued card with a payment account, and the cards ordered in the app.
 */
public class ChargeCardRepository implements ChargeCardsInteractor, RegistrationRepository, RegistrationInteractor,
        app.domain.usecase.card.GetChargeCards {

    private final AuthEndpoint endpoint;
    private final TokenStore tokenStore;

    public ChargeCardRepository(final AuthEndpoint endpoint, final TokenStore tokenStore) {
        this.endpoint = endpoint;
        this.tokenStore = tokenStore;
    }

    @Override
    public Single<List<ChargeCard>> cards() {
        // Nothing is sent until subscription; the JSON array is mapped through toCards.
        return Single.defer(() -> endpoint.cards(authorization())).map(ChargeCardRepository::toCards);
    }

    public Completable block(final ChargeCard card) {
        // Blocks by the card's uid; the header is built at subscription.
        return Completable.defer(() -> endpoint.blockCard(authorization(), card.uid));
    }

    /** The account's cards this app no longer supports, which move to the other app. */
    @Override
    public Single<app.domain.model.ChargeCards> supported() {
        // Keeps only cards whose supported flag is false, mapped to their printed numbers. For
        // example, three cards flagged true, false, false give a ChargeCards of two entries, and
        // an empty list gives one with none.
        return cards().map(all -> {
            final List<app.domain.model.ChargeCards.Card> moving = new ArrayList<>();
            for (final ChargeCard card : all) {
                if (!card.supported) moving.add(new app.domain.model.ChargeCards.Card(card.printedNumber));
            }
            return new app.domain.model.ChargeCards.ChargeCard(moving);
        });
    }

    @Override
    public Maybe<ChargeCard> findIssuedCard(final String printedNumber) {
        // The single object is wrapped in a one-element array so toCards can parse it, and get(0)
        // takes that one entry. An HTTP 404 becomes an empty Maybe; every other error passes
        // through.
        return Single.defer(() -> endpoint.issuedCard(authorization(), printedNumber))
                .map(o -> { final JsonArray one = new JsonArray(); one.add(o); return toCards(one).get(0); })
                .toMaybe()
                .onErrorResumeNext(error -> error instanceof retrofit2.HttpException && ((retrofit2.HttpException) error).code() == 404
                        ? Maybe.<ChargeCard>empty() : Maybe.<ChargeCard>error(error));
    }

    @Override
    public Completable register(final ChargeCard card, final String paymentAccountId) {
        // The body is built when register is called, with card.uid read then, though the request
        // waits for subscription.
        final JsonObject body = new JsonObject();
        body.addProperty("uid", card.uid);
        body.addProperty("paymentAccount", paymentAccountId);
        return Completable.defer(() -> endpoint.registerCard(authorization(), body));
    }

    /** Whether any card was ordered in the app. */
    @Override
    public Single<Boolean> checkOrder() {
        // True when the orders array has at least one element; an empty array gives false.
        return Single.defer(() -> endpoint.orders(authorization())).map(orders -> orders.size() > 0);
    }

    @Override
    public Single<List<PaymentAccount>> paymentAccounts() {
        return Single.defer(() -> endpoint.paymentAccounts(authorization())).map(array -> {
            final List<PaymentAccount> accounts = new ArrayList<>();
            for (final JsonElement element : array) {
                final JsonObject o = element.getAsJsonObject();
                // type, number and id must be present; holder and expiry become null when absent,
                // and selected is false when absent.
                final String type = o.get("type").getAsString();
                final String number = o.get("number").getAsString();
                // Only "CREDIT_CARD" gives a card reference; every other type, unknown ones
                // included, gives an IBAN reference.
                accounts.add(new PaymentAccount(new PaymentAccountId(o.get("id").getAsString()),
                        "CREDIT_CARD".equals(type) ? new AccountReference.Card(number) : new AccountReference.Iban(number),
                        o.has("holder") ? o.get("holder").getAsString() : null, o.has("expiry") ? o.get("expiry").getAsString() : null,
                        type, o.has("selected") && o.get("selected").getAsBoolean()));
            }
            return accounts;
        });
    }

    /** The charge card products the account can order. */
    public Single<List<CardProduct>> products() {
        return Single.defer(() -> endpoint.orderProducts(authorization())).map(array -> {
            final List<CardProduct> products = new ArrayList<>();
            for (final JsonElement element : array) {
                final JsonObject o = element.getAsJsonObject();
                // id, name and price must all be present, with price read as a double.
                products.add(new CardProduct(o.get("id").getAsString(), o.get("name").getAsString(), o.get("price").getAsDouble()));
            }
            return products;
        });
    }

    /** Orders a product paid from the payment account; answers the order's id. */
    public Single<String> order(final CardProduct product, final PaymentAccount account) {
        final JsonObject body = new JsonObject();
        body.addProperty("product", product.id);
        body.addProperty("paymentAccount", account.id.value);
        // Answers the id member of the backend's order response.
        return Single.defer(() -> endpoint.order(authorization(), body)).map(order -> order.get("id").getAsString());
    }

    private String authorization() {
        // tokenStore.get() is read on every call, so a refreshed token is used by the next
        // subscription.
        return "Bearer " + tokenStore.get().accessToken;
    }

    /**
     * Only uid and printedNumber are required. For example, {"uid":"a","printedNumber":"1"} gives
     * a null name, type CARD because CardType.of(null) falls back to it, blocked and primary
     * false, and supported true, since supported defaults to true when absent.
     */
    static List<ChargeCard> toCards(final JsonArray array) {
        final List<ChargeCard> cards = new ArrayList<>();
        for (final JsonElement element : array) {
            final JsonObject o = element.getAsJsonObject();
            cards.add(new ChargeCard(o.get("uid").getAsString(), o.get("printedNumber").getAsString(),
                    o.has("name") ? o.get("name").getAsString() : null,
                    CardType.of(o.has("type") ? o.get("type").getAsString() : null),
                    o.has("blocked") && o.get("blocked").getAsBoolean(),
                    o.has("primary") && o.get("primary").getAsBoolean(),
                    !o.has("supported") || o.get("supported").getAsBoolean()));
        }
        return cards;
    }
}
