package backend;

import static backend.BackendStandIn.error;
import static backend.BackendStandIn.send;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * STAND-IN part of the backend server: the vehicle calls, computed from the stand-in's state.
 * POST /vehicles/missing records a report of a vehicle missing from the catalogue (a blank vehicle
 * is refused with 400); GET /stub/vehicles/missing lists the reports recorded so far.
 * (GET /auth/vehicles, the account's vehicles, is BackendStandIn's own.)
 */
final class Vehicles {

    private final JsonArray reports = new JsonArray();

    static boolean handles(String path) {
        return path.startsWith("/vehicles/") || path.startsWith("/stub/vehicles/");
    }

    void handle(HttpExchange ex, String method, String path, JsonObject body, BackendStandIn.Account me) throws IOException {
        if ("POST".equals(method) && path.equals("/vehicles/missing")) {
            String vehicle = text(body, "vehicle");
            if (vehicle == null || vehicle.trim().isEmpty()) { send(ex, 400, error("vehicle is required")); return; }
            JsonObject report = new JsonObject();
            report.addProperty("id", reports.size() + 1);
            report.addProperty("vehicle", vehicle.trim());
            report.addProperty("emailAddress", me != null ? me.email : text(body, "emailAddress"));
            report.addProperty("additionalInfo", text(body, "additionalInfo"));
            reports.add(report);
            send(ex, 201, report);
        } else if ("GET".equals(method) && path.equals("/stub/vehicles/missing")) {
            send(ex, 200, reports);
        } else {
            send(ex, 404, error("no such endpoint"));
        }
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
