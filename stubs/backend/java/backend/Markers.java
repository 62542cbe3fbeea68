package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.Map;

/**
 * Part of the backend stand-in: the map's marker endpoint (GET /stations/markers?ne=lat,lng&sw=lat,lng
 * &zoom=z&minPowerKw=p[&connectors=TYPE2,CCS]). It answers the seeded charge points inside the rectangle
 * that have an EVSE of at least the asked power (and of one of the asked connector types) and are open
 * to the provider asked (&msp=name; a charge point with "msps" is open to those alone), each with the status of its first EVSE (Occupied while a session on one of
 * its EVSEs is active).
 */
final class Markers {

    private Markers() {
    }

    static JsonArray inBounds(JsonArray chargePoints, Collection<JsonObject> sessions, Map<String, String> query) {
        double[] ne = point(query.get("ne"));
        double[] sw = point(query.get("sw"));
        String min = query.get("minPowerKw");
        double minPower = min == null ? 0 : Double.parseDouble(min);
        String connectors = query.get("connectors");
        java.util.List<String> types = connectors == null ? null : java.util.Arrays.asList(connectors.split(","));
        String msp = query.get("msp");
        JsonArray out = new JsonArray();
        for (JsonElement e : chargePoints) {
            JsonObject cp = e.getAsJsonObject();
            double lat = cp.get("latitude").getAsDouble();
            double lng = cp.get("longitude").getAsDouble();
            if (lat > ne[0] || lat < sw[0] || lng > ne[1] || lng < sw[1]) continue;
            if (!openTo(cp, msp)) continue;
            JsonObject first = null;
            boolean powerful = false;
            boolean occupied = false;
            for (JsonElement evse : cp.getAsJsonArray("evses")) {
                JsonObject o = evse.getAsJsonObject();
                if (first == null) first = o;
                if (o.get("powerKw").getAsDouble() >= minPower
                        && (types == null || types.contains(o.get("connector").getAsString()))) powerful = true;
                for (JsonObject s : sessions) {
                    if (s.get("evseId").getAsString().equals(o.get("id").getAsString())
                            && s.get("status").getAsString().equals("ACTIVE")) occupied = true;
                }
            }
            if (!powerful || first == null) continue;
            JsonObject m = new JsonObject();
            m.addProperty("id", cp.get("id").getAsString());
            if (cp.has("uid")) m.addProperty("uid", cp.get("uid").getAsLong());
            m.addProperty("name", cp.get("name").getAsString());
            m.addProperty("latitude", lat);
            m.addProperty("longitude", lng);
            m.addProperty("status", occupied ? "OCCUPIED" : "AVAILABLE");
            m.addProperty("connector", first.get("connector").getAsString());
            out.add(m);
        }
        return out;
    }

    /** Whether the charge point is open to the provider: one with "msps" only to those. */
    static boolean openTo(JsonObject cp, String msp) {
        return !cp.has("msps") || (msp != null && cp.getAsJsonArray("msps").contains(new JsonPrimitive(msp)));
    }

    private static double[] point(String latLng) {
        String[] parts = latLng.split(",");
        return new double[] {Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }
}
