package backend;

import static backend.BackendStandIn.error;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * STAND-IN part of the backend server: the charge point problem reports the app sends.
 * POST /feedback/locations/{uid}/reports {locationExternalId, report, reason, text} files a report
 * on a known charge point (404 for an unknown one, 400 without a report id or when the external
 * id is not that charge point's) and answers it with its number; GET /stub/reports lists what was
 * filed, as the people reading the reports would see it.
 */
final class Reports {

    private final JsonArray chargePoints;
    private final JsonArray filed = new JsonArray();

    Reports(JsonArray chargePoints) {
        this.chargePoints = chargePoints;
    }

    static boolean handles(String path) {
        return path.startsWith("/feedback/locations/") || path.equals("/stub/reports");
    }

    /** The answer's status code and body. */
    Sessions.Answer handle(String method, String path, JsonObject body) {
        if ("GET".equals(method) && path.equals("/stub/reports")) {
            return new Sessions.Answer(200, filed);
        }
        String[] parts = path.split("/");               // "", "feedback", "locations", uid, "reports"
        if (!"POST".equals(method) || parts.length != 5 || !parts[4].equals("reports")) {
            return new Sessions.Answer(404, error("no such endpoint"));
        }
        JsonObject chargePoint = find(Long.parseLong(parts[3]));
        if (chargePoint == null) return new Sessions.Answer(404, error("no such charge point"));
        String report = string(body, "report");
        String externalId = string(body, "locationExternalId");
        if (report == null || report.isEmpty()) return new Sessions.Answer(400, error("no report"));
        if (externalId != null && !externalId.equals(chargePoint.get("id").getAsString())) {
            return new Sessions.Answer(400, error("external id is not this charge point's"));
        }
        JsonObject filedReport = new JsonObject();
        filedReport.addProperty("number", filed.size() + 1);
        filedReport.addProperty("uid", chargePoint.get("uid").getAsLong());
        filedReport.addProperty("chargePoint", chargePoint.get("name").getAsString());
        filedReport.addProperty("report", report);
        filedReport.addProperty("reason", string(body, "reason"));
        filedReport.addProperty("text", string(body, "text"));
        filed.add(filedReport);
        JsonObject out = new JsonObject();
        out.addProperty("number", filedReport.get("number").getAsInt());
        return new Sessions.Answer(201, out);
    }

    private JsonObject find(long uid) {
        for (JsonElement e : chargePoints) {
            if (e.getAsJsonObject().get("uid").getAsLong() == uid) return e.getAsJsonObject();
        }
        return null;
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
