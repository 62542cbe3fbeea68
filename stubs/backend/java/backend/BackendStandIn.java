/*
 * Runs an in-memory HTTP server on the loopback interface that answers in JSON. Its state is read
 * once from a seed file and after that changes only through requests. Every request goes through
 * the synchronized handle method. That method reads the query, and a JSON body for POST and PUT,
 * and finds the caller's account from a Bearer token. It then checks the method and path in a
 * fixed order and passes the request to inline account handlers or to the helper objects built in
 * the constructor. Any RuntimeException from a handler, such as a missing body field, becomes a
 * 400 answer.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN for the app maker's backend server, which can't be had. A small in-memory server on
 * the loopback interface (plain JDK HttpServer, JSON through Gson), seeded from
 * stubs/backend/seed.json. It works out every answer from its state:
 * accounts (sign-up, email verification by key, login giving a token, logout, password reset by
 * key, customer details), charge points, charging sessions, charge cards, vehicles, and the
 * directions answer (a straight route between the two points asked for, with the real distance
 * and an encoded polyline). Mails it would send (verification and reset keys) land in a mailbox
 * read at GET /stub/mail?email=...
 */
public final class BackendStandIn implements AutoCloseable {

    static final class Account {
        String email, password, name;
        boolean verified;
        JsonArray cards = new JsonArray(), vehicles = new JsonArray();
    }

    private static final Gson gson = new Gson();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();          // token -> email
    final Map<String, String> verifyKeys = new HashMap<>();              // key -> email
    private final Map<String, String> resetKeys = new HashMap<>();       // key -> email
    private final Map<String, String> mailbox = new HashMap<>();         // email -> last key sent
    private final Sessions sessions;
    private final SettledSessions settled;
    private final JsonArray chargePoints;
    private final Locations locations;
    private final Cards cards = new Cards();
    private final Vehicles vehicles = new Vehicles();
    private final VehicleModels vehicleModels;
    private final HomeCharging homeCharging;
    private final Reports reports;
    private final PaymentAccounts payments;
    private final Orders orders;
    private final HttpServer server;
    private LocationDetail detail;
    private final ReferenceData referenceData;
    private final CompanyCodes companyCodes;

    /** Starts on 127.0.0.1:port (0 picks a free port), seeded from the given file. */
    public BackendStandIn(int port, Path seed) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(seed)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.email = o.get("email").getAsString();
            a.password = o.get("password").getAsString();
            a.name = o.get("name").getAsString();
            a.verified = true;
            a.cards = o.getAsJsonArray("cards");
            a.vehicles = o.getAsJsonArray("vehicles");
            accounts.put(a.email, a);
        }
        chargePoints = data.getAsJsonArray("chargePoints");
        vehicleModels = new VehicleModels(data.getAsJsonArray("vehicleModels"), accounts.values());
        locations = new Locations(chargePoints);
        sessions = new Sessions(chargePoints, data.getAsJsonObject("sessionTariff"));
        settled = new SettledSessions(data.getAsJsonArray("settledSessions"), chargePoints, data.getAsJsonObject("sessionTariff"));
        homeCharging = new HomeCharging(data.getAsJsonArray("homeChargePoints"), data.getAsJsonObject("firmware"));
        reports = new Reports(chargePoints);
        payments = new PaymentAccounts(data.getAsJsonObject("paymentAccounts"));
        orders = new Orders(data.getAsJsonArray("cardProducts"));
        referenceData = new ReferenceData(data.getAsJsonArray("countries"));
        companyCodes = new CompanyCodes(data.getAsJsonArray("companyCodes"));
        cards.payments = payments;
        if (data.has("issuedCards")) cards.issued = data.getAsJsonArray("issuedCards");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public BackendStandIn() throws IOException {
        this(0, Path.of("stubs/backend/seed.json"));
    }

    /** Base URL with its trailing '/', e.g. http://127.0.0.1:41234/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        JsonObject body = "POST".equals(method) || "PUT".equals(method) ? readBody(ex) : new JsonObject();
        Account me = accountOf(ex);
        try {
            if ("POST".equals(method) && path.equals("/register")) {
                String email = body.get("email").getAsString();
                if (accounts.containsKey(email)) { send(ex, 409, error("account exists")); return; }
                Account a = new Account();
                a.email = email;
                a.password = body.get("password").getAsString();
                a.name = body.get("name").getAsString();
                accounts.put(email, a);
                mail(verifyKeys, email);
                send(ex, 201, null);
            } else if ("POST".equals(method) && path.equals("/register/verify")) {
                String email = verifyKeys.remove(body.get("key").getAsString());
                if (email == null) { send(ex, 400, error("invalid key")); return; }
                accounts.get(email).verified = true;
                send(ex, 204, null);
            } else if ("POST".equals(method) && path.equals("/identity/v2/token")) {
                Account a = accounts.get(body.get("email").getAsString());
                if (a == null || !a.verified || !a.password.equals(body.get("password").getAsString())) {
                    send(ex, 401, error("invalid credentials"));
                    return;
                }
                String token = UUID.randomUUID().toString();
                tokens.put(token, a.email);
                JsonObject out = new JsonObject();
                out.addProperty("access_token", token);
                out.addProperty("token_type", "Bearer");
                send(ex, 200, out);
            } else if ("POST".equals(method) && path.equals("/register/password-reset")) {
                String email = body.get("email").getAsString();
                if (accounts.containsKey(email)) mail(resetKeys, email);
                send(ex, 204, null);                     // says nothing about unknown addresses
            } else if ("POST".equals(method) && path.equals("/register/password")) {
                String email = resetKeys.remove(body.get("key").getAsString());
                if (email == null) { send(ex, 400, error("invalid key")); return; }
                accounts.get(email).password = body.get("password").getAsString();
                tokens.values().removeIf(email::equals); // a new password ends every login
                send(ex, 204, null);
            } else if ("POST".equals(method) && SignUp.handles(path)) {
                new SignUp(this).handle(ex, path, body);
            } else if ("GET".equals(method) && path.equals("/stub/mail")) {
                String key = mailbox.get(query.get("email"));
                if (key == null) { send(ex, 404, error("no mail")); return; }
                JsonObject out = new JsonObject();
                out.addProperty("key", key);
                send(ex, 200, out);
            } else if ("GET".equals(method) && path.equals("/stations/chargepoints")) {
                send(ex, 200, chargePoints);
            } else if ("GET".equals(method) && path.startsWith("/locations")) {
                send(ex, 200, path.equals("/locations/nearby") ? locations.nearby(query) : locations.byUids(query));
            } else if ("GET".equals(method) && path.equals("/stations/markers")) {
                send(ex, 200, Markers.inBounds(chargePoints, sessions.values(), query));
            } else if ("GET".equals(method) && path.equals("/maps/api/directions/json")) {
                // The key parameter that the Google Directions service requires is never read
                // here, so a request without one still gets an answer.
                send(ex, 200, directions(query.get("origin"), query.get("destination")));
            } else if (path.startsWith("/stations/locations/") || path.startsWith("/stub/evses/")) {
                JsonObject out = (detail == null ? detail = new LocationDetail(chargePoints, sessions.asMap()) : detail).handle(method, path, body, query.get("msp"));
                send(ex, out == null ? 404 : 200, out == null ? error("no such charge point") : out);
            } else if (ReferenceData.handles(method, path)) { send(ex, 200, referenceData.countries());
            } else if (CompanyCodes.handles(method, path)) { JsonObject c = companyCodes.check(query); send(ex, c == null ? 404 : 200, c == null ? error("unknown company code") : c);
            } else if (Reports.handles(path)) {
                Sessions.Answer a = reports.handle(method, path, body);
                send(ex, a.code, a.body);
            } else if (Sessions.handles(path)) {
                Sessions.Answer a = sessions.handle(method, path, query, body, me == null ? null : me.email, me == null ? null : me.cards);
                send(ex, a.code, a.body);
            } else if (VehicleModels.handles(method, path)) { vehicleModels.handle(ex, method, path, body, me);
            } else if (Vehicles.handles(path)) { vehicles.handle(ex, method, path, body, me);
            } else if (me != null && SettledSessions.handles(path)) {
                Sessions.Answer a = settled.handle(path, query, me.email, me.cards);
                send(ex, a.code, a.body);
            } else if (me != null && HomeCharging.handles(path)) {
                homeCharging.handle(ex, method, path, me);
            } else if (me != null && path.startsWith("/auth/cards/")) {
                cards.handle(ex, method, path, body, me);
            } else if (me != null && (PaymentAccounts.handles(path) || Orders.handles(path))) {
                Sessions.Answer a = PaymentAccounts.handles(path) ? payments.handle(method, path, body, me.email) : orders.handle(method, path, body, me.email);
                send(ex, a.code, a.body);
            } else if (path.startsWith("/auth/")) {
                if (me == null) { send(ex, 401, error("not logged in")); return; }
                auth(ex, method, path.substring("/auth".length()), body, me);
            } else {
                send(ex, 404, error("no such endpoint"));
            }
        } catch (RuntimeException e) {
            send(ex, 400, error("bad request: " + e));
        }
    }

    private void auth(HttpExchange ex, String method, String path, JsonObject body, Account me) throws IOException {
        if ("POST".equals(method) && path.equals("/logout")) {
            tokens.remove(bearer(ex));
            send(ex, 204, null);
        } else if ("GET".equals(method) && path.equals("/customer")) {
            JsonObject out = new JsonObject();
            out.addProperty("email", me.email);
            out.addProperty("name", me.name);
            send(ex, 200, out);
        } else if ("GET".equals(method) && path.equals("/cards")) {
            send(ex, 200, me.cards);
        } else if ("GET".equals(method) && path.equals("/vehicles")) {
            send(ex, 200, me.vehicles);
        } else {
            send(ex, 404, error("no such endpoint"));
        }
    }

    /** One route, one leg, one step: the straight line between the points, great-circle metres. */
    private JsonObject directions(String origin, String destination) {
        // Unlike the Google Directions service, which follows roads and gives many more fields per
        // route and leg, this answer is always one straight-line route with only a distance and a
        // single polyline step, and its status is always OK. A missing or malformed origin or
        // destination throws here, and handle turns that into HTTP 400 instead of a status field
        // in a 200 answer.
        double[] a = point(origin), b = point(destination);
        double p1 = Math.toRadians(a[0]), p2 = Math.toRadians(b[0]);
        double dp = p2 - p1, dl = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        long metres = Math.round(6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)));
        StringBuilder line = new StringBuilder();
        long lat0 = Math.round(a[0] * 1e5), lng0 = Math.round(a[1] * 1e5);
        long lat1 = Math.round(b[0] * 1e5), lng1 = Math.round(b[1] * 1e5);
        encode(lat0, line); encode(lng0, line); encode(lat1 - lat0, line); encode(lng1 - lng0, line);
        JsonObject distance = new JsonObject();
        distance.addProperty("value", metres);
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", line.toString());
        JsonObject step = new JsonObject();
        step.add("polyline", polyline);
        JsonArray steps = new JsonArray();
        steps.add(step);
        JsonObject leg = new JsonObject();
        leg.add("distance", distance);
        leg.add("steps", steps);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonObject out = new JsonObject();
        out.addProperty("status", "OK");
        out.add("routes", routes);
        return out;
    }

    private static double[] point(String latLng) {
        String[] parts = latLng.split(",");
        return new double[] {Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }

    /** Encoded polyline: zig-zag the value, then 5-bit chunks plus 63, 0x20 meaning "more". */
    private static void encode(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    void mail(Map<String, String> keys, String email) {
        String key = UUID.randomUUID().toString();
        keys.put(key, email);
        mailbox.put(email, key);
    }

    private Account accountOf(HttpExchange ex) {
        String email = tokens.get(bearer(ex));
        return email == null ? null : accounts.get(email);
    }

    private static String bearer(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : "";
    }

    private JsonObject readBody(HttpExchange ex) throws IOException {
        try (Reader reader = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject o = gson.fromJson(reader, JsonObject.class);
            return o == null ? new JsonObject() : o;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    static void send(HttpExchange ex, int code, JsonElement body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the stand-in on its own: java backend.BackendStandIn [port] (default 8085). */
    public static void main(String[] args) throws IOException {
        BackendStandIn s = new BackendStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8085,
                Path.of("stubs/backend/seed.json"));
        System.out.println("backend stand-in at " + s.baseUrl());
    }
}
