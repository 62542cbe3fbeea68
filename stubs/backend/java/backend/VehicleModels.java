package backend;

import static backend.BackendStandIn.error;
import static backend.BackendStandIn.send;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Collection;

/**
 * STAND-IN part of the backend server: the vehicle catalogue and the account's vehicles as the
 * set-up screen changes them, computed from the stand-in's state.
 * GET /vehicles/models lists the catalogue (seed key "vehicleModels": make, model, editions with
 * their power, connectors and options). POST /auth/vehicles {modelId, editionId, optionIds, name}
 * adds a vehicle to the account (make and model from the catalogue, a new id); PUT
 * /auth/vehicles/{id} changes one; DELETE /auth/vehicles/{id} removes one. An unknown model, an
 * edition of another model or an option of another edition is refused with 400, an id the
 * account doesn't hold with 404. (GET /auth/vehicles is BackendStandIn's own.)
 */
final class VehicleModels {

    private final JsonArray models;
    private final Collection<BackendStandIn.Account> accounts;

    VehicleModels(JsonArray models, Collection<BackendStandIn.Account> accounts) {
        this.models = models;
        this.accounts = accounts;
    }

    static boolean handles(String method, String path) {
        return path.equals("/vehicles/models") || !"GET".equals(method) && path.startsWith("/auth/vehicles");
    }

    void handle(HttpExchange ex, String method, String path, JsonObject body, BackendStandIn.Account me) throws IOException {
        if (path.equals("/vehicles/models")) {
            if ("GET".equals(method)) send(ex, 200, models); else send(ex, 404, error("no such endpoint"));
            return;
        }
        if (me == null) { send(ex, 401, error("not logged in")); return; }
        if ("POST".equals(method) && path.equals("/auth/vehicles")) {
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("id", nextId());
            String refused = fill(vehicle, body);
            if (refused != null) { send(ex, 400, error(refused)); return; }
            me.vehicles.add(vehicle);
            send(ex, 201, vehicle);
            return;
        }
        JsonObject vehicle = null;
        if (path.startsWith("/auth/vehicles/")) {
            long id = Long.parseLong(path.substring("/auth/vehicles/".length()));
            for (JsonElement e : me.vehicles) {
                if (e.getAsJsonObject().get("id").getAsLong() == id) vehicle = e.getAsJsonObject();
            }
        }
        if (vehicle == null) { send(ex, 404, error("no such vehicle")); return; }
        if ("PUT".equals(method)) {
            String refused = fill(vehicle, body);
            if (refused != null) { send(ex, 400, error(refused)); return; }
            send(ex, 200, vehicle);
        } else if ("DELETE".equals(method)) {
            me.vehicles.remove(vehicle);
            send(ex, 204, null);
        } else {
            send(ex, 404, error("no such endpoint"));
        }
    }

    /** Sets the vehicle's model, edition, options and name from the body; the reason it can't, or null. */
    private String fill(JsonObject vehicle, JsonObject body) {
        JsonObject model = byId(models, body.get("modelId"));
        if (model == null) return "unknown model";
        JsonObject edition = byId(model.getAsJsonArray("editions"), body.get("editionId"));
        if (edition == null) return "no such edition of " + model.get("model").getAsString();
        JsonArray optionIds = body.has("optionIds") ? body.getAsJsonArray("optionIds") : new JsonArray();
        for (JsonElement id : optionIds) {
            if (byId(edition.getAsJsonArray("options"), id) == null) return "no such option of " + edition.get("name").getAsString();
        }
        vehicle.addProperty("brand", model.get("make").getAsString());
        vehicle.addProperty("model", model.get("model").getAsString());
        vehicle.addProperty("name", body.has("name") && !body.get("name").isJsonNull() ? body.get("name").getAsString().trim() : "");
        vehicle.addProperty("modelId", model.get("id").getAsLong());
        vehicle.addProperty("editionId", edition.get("id").getAsLong());
        vehicle.add("optionIds", optionIds.deepCopy());
        return null;
    }

    private static JsonObject byId(JsonArray items, JsonElement id) {
        if (id == null || id.isJsonNull()) return null;
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsLong() == id.getAsLong()) return e.getAsJsonObject();
        }
        return null;
    }

    /** One more than the highest vehicle id of any account. */
    private long nextId() {
        long max = 0;
        for (BackendStandIn.Account a : accounts) {
            for (JsonElement e : a.vehicles) max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
        }
        return max + 1;
    }
}
