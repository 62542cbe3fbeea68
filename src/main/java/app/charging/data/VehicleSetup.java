/*
 * Turns the vehicles repository's raw JSON into domain models for the set-up screen: the catalogue
 * is parsed into models, and the account's records are joined to those models by model id.
 * myVehicles needs both models() and records() to succeed, and a failure in either, or in parsing,
 * becomes an Outcome.Failure. Create, update and delete each return the repository's Completable
 * as an OperationResult. The explanation flag lives in SharedPreferences under one key and is
 * written on every ask.
 */
package app.charging.data;

import android.content.SharedPreferences;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.core.domain.model.Model;
import app.core.domain.model.ModelEdition;
import app.core.domain.model.ModelOption;
import app.core.domain.model.OperationResult;
import app.core.domain.model.Vehicle;
import app.core.domain.unit.Power;
import app.core.functional.Option;
import app.core.functional.Outcome;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The vehicle set-up screen's use cases over the vehicles repository: the catalogue, the account's
 * vehicles with their catalogue models, adding, changing and removing one, and whether the
 * explanation was shown (the first ask answers false and marks it shown).
 */
public final class VehicleSetup {

    /**
     * Key of the boolean that isExplained reads and then sets to true.
     */
    private static final String EXPLAINED = "add_vehicle_explained";

    private final VehiclesRepository vehicles;
    private final SharedPreferences preferences;

    public VehicleSetup(final VehiclesRepository vehicles, final SharedPreferences preferences) {
        this.vehicles = vehicles;
        this.preferences = preferences;
    }

    /**
     * The read and the write run on each subscription, not when the method is called, so the first
     * subscriber gets false and every later one gets true; apply() changes the in-memory
     * preferences at once and writes to disk in the background.
     */
    public Single<Boolean> isExplained() {
        return Single.fromCallable(() -> {
            final boolean explained = preferences.getBoolean(EXPLAINED, false);
            preferences.edit().putBoolean(EXPLAINED, true).apply();
            return explained;
        });
    }

    /**
     * Parsing runs in map, so a missing or null field in the catalogue fails this Single instead
     * of returning a partial list.
     */
    public Single<List<Model>> models() {
        return vehicles.models().map(VehicleSetup::toModels);
    }

    public Observable<Outcome<List<Vehicle>>> myVehicles() {
        // zip emits only when both the catalogue and the records succeed; onErrorReturn turns any
        // fetch or parsing error into Failure, so this Observable gives one value and completes
        // without erroring.
        return Single.zip(models(), vehicles.records(), VehicleSetup::toVehicles)
                .<Outcome<List<Vehicle>>>map(Outcome.Success::new)
                .onErrorReturn(Outcome.Failure::new)
                .toObservable();
    }

    /**
     * A null id tells the repository's save to create a new vehicle rather than change one.
     */
    public Single<OperationResult> create(Model model, ModelEdition edition, Set<ModelOption> options, Option<String> name) {
        return result(vehicles.save(null, body(model, edition, options, name)));
    }

    /**
     * The vehicle keeps its existing model; only the edition, options and name are sent as new
     * values.
     */
    public Single<OperationResult> update(Vehicle vehicle, ModelEdition edition, Set<ModelOption> options, Option<String> name) {
        return result(vehicles.save(vehicle.id, body(vehicle.model, edition, options, name)));
    }

    public Single<OperationResult> delete(Vehicle vehicle) {
        return result(vehicles.remove(vehicle.id));
    }

    /**
     * Completion maps to SUCCESS; an error is not turned into a failure value but comes through as
     * the Single's error.
     */
    private static Single<OperationResult> result(final Completable call) {
        return call.toSingleDefault(OperationResult.SUCCESS);
    }

    /** A vehicle as the backend takes it; without a name it is stored with an empty one. */
    static JsonObject body(Model model, ModelEdition edition, Set<ModelOption> options, Option<String> name) {
        final JsonObject body = new JsonObject();
        body.addProperty("modelId", model.id);
        body.addProperty("editionId", edition.id);
        // Option ids go in the set's iteration order, so their order in the body depends on the
        // Set implementation passed in.
        final JsonArray optionIds = new JsonArray();
        for (ModelOption option : options) {
            optionIds.add(option.id);
        }
        body.add("optionIds", optionIds);
        body.addProperty("name", name instanceof Option.Some ? ((Option.Some<String>) name).value : "");
        return body;
    }

    /**
     * Each model needs id, make, model, imageUrl and editions, and each edition needs id, name,
     * powerKw, connectors (strings) and options (objects with id and name); a missing field
     * throws. For example, a powerKw of 11 becomes Power(11.0). An empty array gives an empty
     * list.
     */
    static List<Model> toModels(final JsonArray array) {
        final List<Model> models = new ArrayList<>();
        for (JsonElement element : array) {
            final JsonObject m = element.getAsJsonObject();
            final List<ModelEdition> editions = new ArrayList<>();
            for (JsonElement e : m.getAsJsonArray("editions")) {
                final JsonObject edition = e.getAsJsonObject();
                final List<String> connectors = new ArrayList<>();
                for (JsonElement connector : edition.getAsJsonArray("connectors")) {
                    connectors.add(connector.getAsString());
                }
                final List<ModelOption> options = new ArrayList<>();
                for (JsonElement o : edition.getAsJsonArray("options")) {
                    options.add(new ModelOption(o.getAsJsonObject().get("id").getAsLong(), o.getAsJsonObject().get("name").getAsString()));
                }
                editions.add(new ModelEdition(edition.get("id").getAsLong(), edition.get("name").getAsString(),
                        new Power(edition.get("powerKw").getAsDouble()), connectors, options));
            }
            models.add(new Model(m.get("id").getAsLong(), m.get("make").getAsString(), m.get("model").getAsString(),
                    m.get("imageUrl").getAsString(), editions));
        }
        return models;
    }

    /** The account's vehicles whose catalogue model is known. */
    static List<Vehicle> toVehicles(final List<Model> models, final JsonArray records) {
        final List<Vehicle> out = new ArrayList<>();
        for (JsonElement element : records) {
            final JsonObject o = element.getAsJsonObject();
            // A record without modelId is skipped before any lookup.
            if (!o.has("modelId")) {
                continue;
            }
            // A record whose modelId matches no model is dropped, and one matching two catalogue
            // entries with the same id is added once for each match.
            for (Model model : models) {
                if (model.id == o.get("modelId").getAsLong()) {
                    final List<Long> optionIds = new ArrayList<>();
                    for (JsonElement id : o.getAsJsonArray("optionIds")) {
                        optionIds.add(id.getAsLong());
                    }
                    // A name that is absent or JSON null becomes ""; id, editionId and optionIds
                    // must be present, and the option ids are wrapped read-only.
                    out.add(new Vehicle(o.get("id").getAsLong(), o.has("name") && !o.get("name").isJsonNull() ? o.get("name").getAsString() : "", model,
                            o.get("editionId").getAsLong(), Collections.unmodifiableList(optionIds)));
                }
            }
        }
        // The output keeps the order of the records, filtered as described above.
        return out;
    }
}
