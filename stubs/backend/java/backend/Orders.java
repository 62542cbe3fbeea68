package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN part of the backend server: the charge card products an account can order in the app
 * (seed.json's "cardProducts") and the orders placed.
 * GET /auth/orders lists the account's orders; GET /auth/orders/products the products;
 * POST /auth/orders {"product", "paymentAccount"} orders one (404 for an unknown product) and
 * answers the order.
 */
final class Orders {

    private final JsonArray products;
    private final Map<String, JsonArray> byEmail = new HashMap<>();

    Orders(JsonArray products) {
        this.products = products == null ? new JsonArray() : products;
    }

    static boolean handles(String path) {
        return path.startsWith("/auth/orders");
    }

    Sessions.Answer handle(String method, String path, JsonObject body, String email) {
        JsonArray mine = byEmail.computeIfAbsent(email, any -> new JsonArray());
        if ("GET".equals(method) && path.equals("/auth/orders")) return new Sessions.Answer(200, mine);
        if ("GET".equals(method) && path.equals("/auth/orders/products")) return new Sessions.Answer(200, products);
        if ("POST".equals(method) && path.equals("/auth/orders")) {
            for (JsonElement p : products) {
                if (p.getAsJsonObject().get("id").getAsString().equals(body.get("product").getAsString())) {
                    JsonObject order = new JsonObject();
                    order.addProperty("id", "order-" + (mine.size() + 1));
                    order.addProperty("product", body.get("product").getAsString());
                    order.addProperty("price", p.getAsJsonObject().get("price").getAsDouble());
                    if (body.has("paymentAccount")) order.addProperty("paymentAccount", body.get("paymentAccount").getAsString());
                    order.addProperty("status", "ACCEPTED");
                    mine.add(order);
                    return new Sessions.Answer(201, order);
                }
            }
        }
        JsonObject error = new JsonObject();
        error.addProperty("error", "no such product or endpoint");
        return new Sessions.Answer(404, error);
    }
}
