package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN part of the backend server: a logged-in account's payment accounts (bank accounts and
 * credit cards), seeded from seed.json's "paymentAccounts" (account email -> accounts).
 * GET /auth/payment-accounts lists them.
 */
final class PaymentAccounts {

    private final Map<String, JsonArray> byEmail = new HashMap<>();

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

    /** The answer to a payment-account call: the status code and the body (null for none). */
    Sessions.Answer handle(String method, String path, JsonObject body, String email) {
        if ("GET".equals(method) && path.equals("/auth/payment-accounts")) return new Sessions.Answer(200, of(email));
        JsonObject error = new JsonObject();
        error.addProperty("error", "no such endpoint");
        return new Sessions.Answer(404, error);
    }
}
