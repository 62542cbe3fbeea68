package backend;

import static backend.BackendStandIn.error;
import static backend.BackendStandIn.send;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN part of the backend server: the home charge point calls of a logged-in account
 * (/auth/homecharging/...), computed from the seeded home charge points ("homeChargePoints":
 * serial, activation code, BLE token). POST activate/{code} binds the charge point with that
 * code to the account (404 for an unknown code); GET serials answers the account's activated
 * charge point's serial and BLE token (404 while none is activated); GET firmware/latest answers
 * the latest firmware version ("firmware" in the seed); GET firmware/file its image.
 */
final class HomeCharging {

    private final JsonArray chargePoints;
    private final Map<String, JsonObject> activated = new HashMap<>();   // email -> charge point

    private final JsonObject firmware;

    HomeCharging(JsonArray chargePoints, JsonObject firmware) {
        this.chargePoints = chargePoints == null ? new JsonArray() : chargePoints;
        this.firmware = firmware == null ? new JsonObject() : firmware;
    }

    static boolean handles(String path) {
        return path.startsWith("/auth/homecharging/");
    }

    void handle(HttpExchange ex, String method, String path, BackendStandIn.Account me) throws IOException {
        String[] parts = path.split("/");               // "", "auth", "homecharging", call, arg
        if ("POST".equals(method) && parts.length == 5 && parts[3].equals("activate")) {
            JsonObject cp = find("activationCode", parts[4]);
            if (cp == null) { send(ex, 404, error("no charge point with this activation code")); return; }
            activated.put(me.email, cp);
            send(ex, 204, null);
        } else if ("GET".equals(method) && parts.length == 4 && parts[3].equals("serials")) {
            JsonObject cp = activated.get(me.email);
            if (cp == null) { send(ex, 404, error("no activated charge point")); return; }
            JsonObject out = new JsonObject();
            out.add("serial", cp.get("serial"));
            out.add("bleToken", cp.get("bleToken"));
            send(ex, 200, out);
        } else if ("GET".equals(method) && parts.length == 5 && parts[3].equals("firmware") && parts[4].equals("latest")) {
            JsonObject out = new JsonObject();
            out.add("firmwareVersion", firmware.get("version"));
            send(ex, 200, out);
        } else if ("GET".equals(method) && parts.length == 5 && parts[3].equals("firmware") && parts[4].equals("file")) {
            byte[] file = firmwareFile();
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(200, file.length);
            try (java.io.OutputStream out = ex.getResponseBody()) {
                out.write(file);
            }
        } else {
            send(ex, 404, error("no such endpoint"));
        }
    }

    /**
     * The latest firmware image: the header line "FIRMWARE version" (which the charge point reads
     * its new version from) and then "fileSize" bytes of image in all (a pattern of the version).
     */
    private byte[] firmwareFile() {
        String version = firmware.get("version").getAsString();
        byte[] header = ("FIRMWARE " + version + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] file = new byte[Math.max(header.length, firmware.has("fileSize") ? firmware.get("fileSize").getAsInt() : 1024)];
        System.arraycopy(header, 0, file, 0, header.length);
        for (int i = header.length; i < file.length; i++) {
            file[i] = (byte) (version.charAt(i % version.length()) * 31 + i);
        }
        return file;
    }

    private JsonObject find(String key, String value) {
        for (JsonElement e : chargePoints) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }
}
