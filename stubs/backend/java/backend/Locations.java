package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN part of the backend: the charge locations near a position (within the radius asked
 * for, open to the provider asked as in Markers, nearest first, each with its distance in metres), and charge locations by their uids in
 * the order asked for. Worked out from the seeded charge points.
 */
final class Locations {

    /** Default search radius in metres when the request names none. */
    static final double RADIUS = 10_000;

    private final JsonArray chargePoints;

    Locations(JsonArray chargePoints) {
        this.chargePoints = chargePoints;
    }

    /** GET /locations/nearby?latitude=..&longitude=..[&radius=..][&msp=..] */
    JsonArray nearby(Map<String, String> query) {
        double lat = Double.parseDouble(query.get("latitude"));
        double lng = Double.parseDouble(query.get("longitude"));
        double radius = query.containsKey("radius") ? Double.parseDouble(query.get("radius")) : RADIUS;
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : chargePoints) {
            JsonObject cp = e.getAsJsonObject();
            double d = distance(lat, lng, cp.get("latitude").getAsDouble(), cp.get("longitude").getAsDouble());
            if (d <= radius && Markers.openTo(cp, query.get("msp"))) {
                JsonObject out = location(cp);
                out.addProperty("distance", Math.round(d));
                near.add(out);
            }
        }
        near.sort(Comparator.comparingLong(o -> o.get("distance").getAsLong()));
        JsonArray out = new JsonArray();
        near.forEach(out::add);
        return out;
    }

    /** GET /locations?uids=3,1,2: the known ones, in the order asked for. */
    JsonArray byUids(Map<String, String> query) {
        JsonArray out = new JsonArray();
        String uids = query.getOrDefault("uids", "");
        for (String uid : uids.split(",")) {
            for (JsonElement e : chargePoints) {
                JsonObject cp = e.getAsJsonObject();
                if (!uid.isEmpty() && cp.get("uid").getAsLong() == Long.parseLong(uid.trim())) {
                    out.add(location(cp));
                }
            }
        }
        return out;
    }

    private static JsonObject location(JsonObject cp) {
        JsonObject out = new JsonObject();
        out.add("uid", cp.get("uid"));
        out.add("name", cp.get("name"));
        out.add("address", cp.get("address"));
        out.add("latitude", cp.get("latitude"));
        out.add("longitude", cp.get("longitude"));
        out.addProperty("evseCount", cp.getAsJsonArray("evses").size());
        return out;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
