package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * STAND-IN part of the backend server: the charge card calls on a logged-in account's cards
 * (/auth/cards/...), computed from the account's cards in the stand-in's state.
 * POST /auth/cards/{uid}/block marks the card blocked.
 */
final class Cards {

    private final Gson gson = new Gson();

    void handle(HttpExchange ex, String method, String path, JsonObject body, BackendStandIn.Account me) throws IOException {
        String[] parts = path.split("/");               // "", "auth", "cards", uid, action
        if ("POST".equals(method) && parts.length == 5 && parts[4].equals("block")) {
            JsonObject card = find(me, parts[3]);
            if (card == null) { send(ex, 404, error("no such card")); return; }
            card.addProperty("blocked", true);
            send(ex, 204, null);
        } else {
            send(ex, 404, error("no such endpoint"));
        }
    }

    private static JsonObject find(BackendStandIn.Account me, String uid) {
        for (JsonElement e : me.cards) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(uid)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private void send(HttpExchange ex, int code, JsonElement body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
