/*
 * Builds each seeded session's view first, then keeps those of the logged-in account whose start
 * in epoch millis lies in the range, whose card uid is wanted and whose kind matches the scope,
 * sorts them by the startedAt text, latest first, and keeps the first count. A session with no
 * kind reads as PUBLIC, and its card and location are copied from the matching card and charge
 * point.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN part of the backend stand-in: the account's settled (finished) charge sessions, seeded
 * under "settledSessions". GET /auth/session-history lists the logged-in account's sessions, newest
 * first, narrowed by the optional query values rfIds (card uids, comma separated), scope (HOME or
 * PUBLIC), startedAfter / startedBefore (epoch millis) and count; GET /auth/session-history/{id}
 * answers one. Duration, cost (energy times the seed's tariff), charge point and card are worked
 * out from the session's EVSE and card on each read.
 */
final class SettledSessions {

    private final JsonArray sessions;
    private final JsonArray chargePoints;
    private final double pricePerKwh;
    private final String currency;

    SettledSessions(JsonArray sessions, JsonArray chargePoints, JsonObject tariff) {
        this.sessions = sessions == null ? new JsonArray() : sessions;
        this.chargePoints = chargePoints;
        this.pricePerKwh = tariff.get("pricePerKwh").getAsDouble();
        this.currency = tariff.get("currency").getAsString();
    }

    static boolean handles(String path) {
        return path.equals("/auth/session-history") || path.startsWith("/auth/session-history/");
    }

    /** me: the logged-in account's email and cards. */
    Sessions.Answer handle(String path, Map<String, String> query, String me, JsonArray cards) {
        if (path.startsWith("/auth/session-history/")) {
            String id = path.substring("/auth/session-history/".length());
            for (JsonElement e : sessions) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("id").getAsString().equals(id) && s.get("email").getAsString().equals(me)) {
                    return new Sessions.Answer(200, view(s, cards));
                }
            }
            return new Sessions.Answer(404, BackendStandIn.error("no such session"));
        }
        String rfIds = query.get("rfIds");
        List<String> wanted = rfIds == null || rfIds.isEmpty() ? null : Arrays.asList(rfIds.split(","));
        String scope = query.get("scope");
        long after = Long.parseLong(query.getOrDefault("startedAfter", String.valueOf(Long.MIN_VALUE)));
        long before = Long.parseLong(query.getOrDefault("startedBefore", String.valueOf(Long.MAX_VALUE)));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : sessions) {
            JsonObject s = e.getAsJsonObject();
            JsonObject v = view(s, cards);
            long started = Instant.parse(s.get("startedAt").getAsString()).toEpochMilli();
            if (!s.get("email").getAsString().equals(me) || started < after || started > before) continue;
            if (wanted != null && !wanted.contains(v.getAsJsonObject("card").get("uid").getAsString())) continue;
            if (scope != null && !scope.isEmpty() && !"ALL".equals(scope) && !scope.equals(v.get("kind").getAsString())) continue;
            out.add(v);
        }
        out.sort(Comparator.comparing((JsonObject v) -> v.get("startedAt").getAsString()).reversed());
        JsonArray array = new JsonArray();
        int count = Integer.parseInt(query.getOrDefault("count", String.valueOf(Integer.MAX_VALUE)));
        for (int i = 0; i < out.size() && i < count; i++) array.add(out.get(i));
        return new Sessions.Answer(200, array);
    }

    /** The session as the app sees it, with its charge point, card, duration and cost. */
    private JsonObject view(JsonObject s, JsonArray cards) {
        JsonObject out = s.deepCopy();
        out.remove("email");
        Instant started = Instant.parse(s.get("startedAt").getAsString());
        Instant stopped = Instant.parse(s.get("stoppedAt").getAsString());
        out.addProperty("durationSeconds", Duration.between(started, stopped).getSeconds());
        double energy = s.get("energy").getAsDouble();
        out.addProperty("cost", Math.round(energy * pricePerKwh * 100) / 100.0);
        out.addProperty("currency", currency);
        if (!out.has("kind")) out.addProperty("kind", "PUBLIC");
        for (JsonElement cp : chargePoints) {
            for (JsonElement evse : cp.getAsJsonObject().getAsJsonArray("evses")) {
                if (evse.getAsJsonObject().get("id").getAsString().equals(s.get("evseId").getAsString())) {
                    JsonObject location = new JsonObject();
                    location.add("uid", cp.getAsJsonObject().get("uid"));
                    location.add("name", cp.getAsJsonObject().get("name"));
                    location.add("address", cp.getAsJsonObject().get("address"));
                    if (cp.getAsJsonObject().has("operator")) location.add("operator", cp.getAsJsonObject().get("operator"));
                    out.add("location", location);
                }
            }
        }
        for (JsonElement card : cards) {
            if (card.getAsJsonObject().get("printedNumber").getAsString().equals(s.get("emaId").getAsString())) {
                out.add("card", card.deepCopy());
            }
        }
        return out;
    }
}
