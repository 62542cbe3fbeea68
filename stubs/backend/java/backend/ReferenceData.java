package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * STAND-IN part of the backend server: the reference data, seeded from seed.json's "countries"
 * (ISO code and an example postal code each). GET /reference-data/countries lists the countries
 * by ISO code.
 */
final class ReferenceData {

    private final List<JsonElement> countries = new ArrayList<>();

    ReferenceData(JsonArray seed) {
        if (seed != null) seed.forEach(countries::add);
    }

    static boolean handles(String method, String path) {
        return "GET".equals(method) && path.equals("/reference-data/countries");
    }

    JsonArray countries() {
        JsonArray out = new JsonArray();
        countries.stream().sorted(Comparator.comparing(c -> c.getAsJsonObject().get("isoCode").getAsString())).forEach(out::add);
        return out;
    }
}
