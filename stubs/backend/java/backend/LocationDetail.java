package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * STAND-IN part of BackendStandIn: one charge point (location, by uid) in full, as its detail screen
 * asks for it (GET /stations/locations/{avaId}[?msp=..], only when open to the provider as in Markers): address, operator and phone, tariff, opening
 * hours, info and each connector (EVSE) with its status. A connector with an active session is
 * OCCUPIED; otherwise it has its own status, which POST /stub/evses/status {"evseId","status"}
 * changes (the charge point's side of a status change).
 */
final class LocationDetail {

    private final JsonArray chargePoints;
    private final Map<String, JsonObject> sessions;

    LocationDetail(JsonArray chargePoints, Map<String, JsonObject> sessions) {
        this.chargePoints = chargePoints;
        this.sessions = sessions;
    }

    /** The answer for path, or null when no charge point or EVSE has that id. */
    JsonObject handle(String method, String path, JsonObject body, String msp) {
        if ("GET".equals(method) && path.startsWith("/stations/locations/")) {
            String ava = path.substring("/stations/locations/".length());
            for (JsonElement e : chargePoints) {
                JsonObject cp = e.getAsJsonObject();
                if (cp.get("uid").getAsString().equals(ava) && Markers.openTo(cp, msp)) return location(cp);
            }
        } else if ("POST".equals(method) && path.equals("/stub/evses/status")) {
            JsonObject evse = evse(body.get("evseId").getAsString());
            if (evse != null) {
                evse.addProperty("status", body.get("status").getAsString());
                return evse;
            }
        }
        return null;
    }

    private JsonObject location(JsonObject cp) {
        JsonObject out = cp.deepCopy();
        JsonArray evses = new JsonArray();
        for (JsonElement e : cp.getAsJsonArray("evses")) {
            JsonObject evse = e.getAsJsonObject().deepCopy();
            evse.addProperty("status", status(evse));
            evses.add(evse);
        }
        out.add("evses", evses);
        return out;
    }

    private String status(JsonObject evse) {
        String id = evse.get("id").getAsString();
        for (JsonObject s : sessions.values()) {
            if (s.get("evseId").getAsString().equals(id) && s.get("status").getAsString().equals("ACTIVE")) return "OCCUPIED";
        }
        return evse.has("status") ? evse.get("status").getAsString() : "AVAILABLE";
    }

    private JsonObject evse(String id) {
        for (JsonElement cp : chargePoints) {
            for (JsonElement evse : cp.getAsJsonObject().getAsJsonArray("evses")) {
                if (evse.getAsJsonObject().get("id").getAsString().equals(id)) return evse.getAsJsonObject();
            }
        }
        return null;
    }
}
