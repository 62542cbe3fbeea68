/*
 * Holds every session in memory in insertion order, with an id of S plus the number of sessions so
 * far, and answers each call with an Answer whose body comes from view: a copy without the owner's
 * email whose energy, cost and charge point location are worked out at read time. Stopping stores
 * the energy reached at that moment, so later reads of a stopped session stay fixed, and a session
 * that failed to start always reads as zero energy.
 */
package backend;

import static backend.BackendStandIn.error;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN part of the backend stand-in: the charge sessions the app starts, follows and stops.
 * A start needs a known EVSE and a card (its printed number is the EMA id) of the logged-in
 * account; on an EVSE that another session holds, the session fails to start with EvseInUse.
 * A running session's energy follows from the EVSE's power and the time since its start, its cost
 * from the seed's tariff. POST /stub/sessions/{id}/advance?minutes=N moves the start N minutes
 * back, as if the session had run that much longer.
 */
final class Sessions {

    /** An answer: HTTP code and JSON body (null for none). */
    static final class Answer {
        final int code;
        final JsonElement body;

        Answer(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    private final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    private final JsonArray chargePoints;
    private final double pricePerKwh;
    private final String currency;

    Sessions(JsonArray chargePoints, JsonObject tariff) {
        this.chargePoints = chargePoints;
        this.pricePerKwh = tariff.get("pricePerKwh").getAsDouble();
        this.currency = tariff.get("currency").getAsString();
    }

    /**
     * Each session by id as its EVSE and whether it runs there (status ACTIVE) or not (STOPPED),
     * worked out on each read.
     */
    Map<String, JsonObject> asMap() {
        return new java.util.AbstractMap<String, JsonObject>() {
            @Override
            public java.util.Set<Entry<String, JsonObject>> entrySet() {
                Map<String, JsonObject> out = new LinkedHashMap<>();
                for (JsonObject s : sessions.values()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("evseId", s.get("evseId").getAsString());
                    o.addProperty("status", running(s) ? "ACTIVE" : "STOPPED");
                    out.put(s.get("id").getAsString(), o);
                }
                return out.entrySet();
            }
        };
    }

    java.util.Collection<JsonObject> values() {
        return asMap().values();
    }

    static boolean handles(String path) {
        return path.startsWith("/auth/sessions") || path.startsWith("/stub/sessions/");
    }

    /** me: the logged-in account's email and cards, or null. */
    Answer handle(String method, String path, Map<String, String> query, JsonObject body, String me, JsonArray cards) {
        String[] parts = path.split("/");
        if (path.startsWith("/stub/")) {
            JsonObject s = parts.length == 5 && "advance".equals(parts[4]) ? sessions.get(parts[3]) : null;
            if (s == null) return new Answer(404, error("no such session"));
            long minutes = Long.parseLong(query.getOrDefault("minutes", "0"));
            s.addProperty("startedAt", Instant.parse(s.get("startedAt").getAsString()).minusSeconds(minutes * 60).toString());
            return new Answer(200, view(s));
        }
        if (me == null) return new Answer(401, error("not logged in"));
        if ("POST".equals(method) && parts.length == 3) {
            JsonObject evse = evse(body.get("evseId").getAsString());
            String emaId = body.get("emaId").getAsString();
            if (evse == null || !hasCard(cards, emaId)) return new Answer(404, error("unknown evse or card"));
            JsonObject s = new JsonObject();
            s.addProperty("id", "S" + (sessions.size() + 1));
            s.addProperty("email", me);
            s.addProperty("emaId", emaId);
            s.addProperty("evseId", evse.get("id").getAsString());
            s.addProperty("powerKw", evse.get("powerKw").getAsDouble());
            s.addProperty("startedAt", Instant.now().toString());
            JsonObject state = new JsonObject();
            if (busy(s.get("evseId").getAsString())) {
                state.addProperty("status", "failed-to-start");
                JsonObject error = new JsonObject();
                error.addProperty("code", "EvseInUse");
                state.add("error", error);
            } else {
                state.addProperty("status", "started");
            }
            s.add("state", state);
            sessions.put(s.get("id").getAsString(), s);
            return new Answer(201, view(s));
        }
        if ("GET".equals(method) && parts.length == 3) {
            List<String> authIds = Arrays.asList(query.getOrDefault("authIds", "").split(","));
            JsonArray out = new JsonArray();
            for (JsonObject s : sessions.values()) {
                if (s.get("email").getAsString().equals(me) && authIds.contains(s.get("emaId").getAsString()) && running(s)) {
                    out.add(view(s));
                }
            }
            return new Answer(200, out);
        }
        JsonObject s = parts.length >= 4 ? sessions.get(parts[3]) : null;
        if (s == null || !s.get("email").getAsString().equals(me)) return new Answer(404, error("no such session"));
        if ("GET".equals(method) && parts.length == 4) return new Answer(200, view(s));
        if ("POST".equals(method) && parts.length == 5 && "stop".equals(parts[4])) {
            if (!"started".equals(status(s))) return new Answer(409, error("session is not running"));
            JsonObject frozen = view(s);
            s.addProperty("stoppedAt", Instant.now().toString());
            s.addProperty("energy", frozen.get("energy").getAsDouble());
            s.getAsJsonObject("state").addProperty("status", "stopped");
            return new Answer(200, view(s));
        }
        return new Answer(404, error("no such endpoint"));
    }

    /** The session as the app sees it, with its energy and cost worked out now. */
    private JsonObject view(JsonObject s) {
        JsonObject out = s.deepCopy();
        out.remove("email");
        double energy;
        if (s.has("energy")) {
            energy = s.get("energy").getAsDouble();
        } else if ("started".equals(status(s))) {
            long seconds = Instant.now().getEpochSecond() - Instant.parse(s.get("startedAt").getAsString()).getEpochSecond();
            energy = Math.round(s.get("powerKw").getAsDouble() * seconds / 3600.0 * 1000) / 1000.0;
        } else {
            energy = 0;
        }
        out.addProperty("energy", energy);
        out.addProperty("cost", Math.round(energy * pricePerKwh * 100) / 100.0);
        out.addProperty("currency", currency);
        JsonObject cp = chargePointOf(s.get("evseId").getAsString());
        if (cp != null) {
            JsonObject location = new JsonObject();
            for (String field : new String[] {"uid", "name", "address", "latitude", "longitude"}) {
                location.add(field, cp.get(field));
            }
            out.add("location", location);
        }
        return out;
    }

    /** The charge point the EVSE belongs to. */
    private JsonObject chargePointOf(String evseId) {
        for (JsonElement cp : chargePoints) {
            for (JsonElement evse : cp.getAsJsonObject().getAsJsonArray("evses")) {
                if (evse.getAsJsonObject().get("id").getAsString().equals(evseId)) return cp.getAsJsonObject();
            }
        }
        return null;
    }

    private static String status(JsonObject s) {
        return s.getAsJsonObject("state").get("status").getAsString();
    }

    private static boolean running(JsonObject s) {
        String status = status(s);
        return status.equals("start-requested") || status.equals("started") || status.equals("stop-requested");
    }

    private boolean busy(String evseId) {
        for (JsonObject s : sessions.values()) {
            if (s.get("evseId").getAsString().equals(evseId) && running(s)) return true;
        }
        return false;
    }

    private JsonObject evse(String evseId) {
        for (JsonElement cp : chargePoints) {
            for (JsonElement evse : cp.getAsJsonObject().getAsJsonArray("evses")) {
                if (evse.getAsJsonObject().get("id").getAsString().equals(evseId)) return evse.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean hasCard(JsonArray cards, String emaId) {
        for (JsonElement card : cards) {
            if (card.getAsJsonObject().get("printedNumber").getAsString().equals(emaId)) return true;
        }
        return false;
    }
}
