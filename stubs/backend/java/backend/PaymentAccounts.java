package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN part of the backend server: a logged-in account's payment accounts (bank accounts and
 * credit cards), seeded from seed.json's "paymentAccounts" (account email -> accounts).
 * GET /auth/payment-accounts lists them; POST /auth/payment-accounts adds one (see add).
 */
final class PaymentAccounts {

    private final Map<String, JsonArray> byEmail = new HashMap<>();
    /** How many accounts were added, for the ids of new ones. */
    private int added;

    PaymentAccounts(JsonObject seed) {
        if (seed == null) return;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) byEmail.put(e.getKey(), e.getValue().getAsJsonArray());
    }

    static boolean handles(String path) {
        return path.startsWith("/auth/payment-accounts");
    }

    JsonArray of(String email) {
        return byEmail.computeIfAbsent(email, any -> new JsonArray());
    }

    JsonObject find(String email, String id) {
        for (JsonElement e : of(email)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Stores a new bank account or credit card and answers it (201); a card keeps only its last
     * four digits; 400 without a type or number. The account added becomes the selected one.
     */
    Sessions.Answer add(JsonObject body, String email) {
        if (body == null || !body.has("type") || !body.has("number") || body.get("number").getAsString().isEmpty()) {
            return new Sessions.Answer(400, BackendStandIn.error("type and number are required"));
        }
        JsonArray accounts = of(email);
        JsonObject account = new JsonObject();
        account.addProperty("id", "pa-added-" + (++added));
        String type = body.get("type").getAsString();
        String number = body.get("number").getAsString();
        account.addProperty("type", type);
        account.addProperty("number", "CREDIT_CARD".equals(type) ? "**** " + number.substring(Math.max(0, number.length() - 4)) : number);
        if (body.has("holder") && !body.get("holder").isJsonNull()) account.add("holder", body.get("holder"));
        if (body.has("expiry") && !body.get("expiry").isJsonNull()) account.add("expiry", body.get("expiry"));
        if (body.has("billing")) account.add("billing", body.get("billing"));
        for (JsonElement e : accounts) e.getAsJsonObject().addProperty("selected", false);
        account.addProperty("selected", true);
        accounts.add(account);
        return new Sessions.Answer(201, account);
    }

    /** The answer to a payment-account call: the status code and the body (null for none). */
    Sessions.Answer handle(String method, String path, JsonObject body, String email) {
        if ("GET".equals(method) && path.equals("/auth/payment-accounts")) return new Sessions.Answer(200, of(email));
        if ("POST".equals(method) && path.equals("/auth/payment-accounts")) return add(body, email);
        return new Sessions.Answer(404, BackendStandIn.error("no such endpoint"));
    }
}
