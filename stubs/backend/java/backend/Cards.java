package backend;

import static backend.BackendStandIn.error;
import static backend.BackendStandIn.send;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * STAND-IN part of the backend server: the charge card calls on a logged-in account's cards
 * (/auth/cards/...), computed from the account's cards in the stand-in's state.
 * POST /auth/cards/{uid}/block marks the card blocked.
 * GET /auth/cards/issued/{printedNumber} finds a card the provider issued (seed "issuedCards") by
 * the number printed on it, with dashes and spaces ignored; 404 when none has that number.
 * POST /auth/cards/register {"uid", "paymentAccount"} puts an issued card on the account, paid
 * from one of its payment accounts (404 unknown card or payment account, 409 card already
 * registered to an account).
 */
final class Cards {

    /** Cards issued by the provider, whether registered to an account yet or not. */
    JsonArray issued = new JsonArray();
    /** The accounts' payment accounts, one of which pays for a registered card. */
    PaymentAccounts payments;
    /** Who each registered issued card belongs to: uid -> account email. */
    private final java.util.Map<String, String> registeredTo = new java.util.HashMap<>();

    void handle(HttpExchange ex, String method, String path, JsonObject body, BackendStandIn.Account me) throws IOException {
        String[] parts = path.split("/");               // "", "auth", "cards", uid, action
        if ("POST".equals(method) && parts.length == 5 && parts[4].equals("block")) {
            JsonObject card = find(me, parts[3]);
            if (card == null) { send(ex, 404, error("no such card")); return; }
            card.addProperty("blocked", true);
            send(ex, 204, null);
        } else if ("GET".equals(method) && parts.length == 5 && parts[3].equals("issued")) {
            JsonObject card = issuedCard(parts[4]);
            send(ex, card == null ? 404 : 200, card == null ? error("no such card") : card);
        } else if ("POST".equals(method) && parts.length == 4 && parts[3].equals("register")) {
            JsonObject card = null;
            for (JsonElement e : issued) {
                if (e.getAsJsonObject().get("uid").getAsString().equals(body.get("uid").getAsString())) card = e.getAsJsonObject();
            }
            if (card == null || payments.find(me.email, body.get("paymentAccount").getAsString()) == null) {
                send(ex, 404, error("no such card or payment account"));
            } else if (registeredTo.containsKey(card.get("uid").getAsString()) || find(me, card.get("uid").getAsString()) != null) {
                send(ex, 409, error("card already registered"));
            } else {
                JsonObject own = card.deepCopy();
                own.addProperty("primary", me.cards.size() == 0);
                own.addProperty("blocked", false);
                own.addProperty("paymentAccount", body.get("paymentAccount").getAsString());
                me.cards.add(own);
                registeredTo.put(card.get("uid").getAsString(), me.email);
                send(ex, 204, null);
            }
        } else {
            send(ex, 404, error("no such endpoint"));
        }
    }

    private JsonObject issuedCard(String printedNumber) {
        String wanted = plain(printedNumber);
        for (JsonElement e : issued) {
            if (plain(e.getAsJsonObject().get("printedNumber").getAsString()).equals(wanted)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String plain(String number) {
        return number.replaceAll("[\\s-]", "").toUpperCase(java.util.Locale.ROOT);
    }

    private static JsonObject find(BackendStandIn.Account me, String uid) {
        for (JsonElement e : me.cards) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(uid)) return e.getAsJsonObject();
        }
        return null;
    }
}
