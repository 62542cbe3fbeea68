package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

/**
 * STAND-IN part of the backend server: the company (promo) codes, seeded from seed.json's
 * "companyCodes" (code and company name each). GET /company-codes/check?code= answers the company
 * of the code typed, whatever its case and surrounding spaces, or null (404) for one that belongs
 * to none.
 */
final class CompanyCodes {

    private final JsonArray codes;

    CompanyCodes(JsonArray seed) {
        codes = seed == null ? new JsonArray() : seed;
    }

    static boolean handles(String method, String path) {
        return "GET".equals(method) && path.equals("/company-codes/check");
    }

    JsonObject check(Map<String, String> query) {
        String typed = query.getOrDefault("code", "").trim().toUpperCase(Locale.ROOT);
        for (JsonElement e : codes) {
            if (e.getAsJsonObject().get("code").getAsString().toUpperCase(Locale.ROOT).equals(typed)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
