package app.domain.cards;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.data.local.TokenStore;
import app.domain.CardType;
import app.network.endpoints.AuthEndpoint;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The logged-in account's charge cards on the backend: the list, and blocking one.
 */
public class ChargeCardRepository {

    private final AuthEndpoint endpoint;
    private final TokenStore tokenStore;

    public ChargeCardRepository(final AuthEndpoint endpoint, final TokenStore tokenStore) {
        this.endpoint = endpoint;
        this.tokenStore = tokenStore;
    }

    public Single<List<ChargeCard>> cards() {
        return Single.defer(() -> endpoint.cards(authorization())).map(ChargeCardRepository::toCards);
    }

    public Completable block(final ChargeCard card) {
        return Completable.defer(() -> endpoint.blockCard(authorization(), card.uid));
    }

    private String authorization() {
        return "Bearer " + tokenStore.get().accessToken;
    }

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
