package app.charging.flow;

/**
 * The vehicle looked for among the account's: its name and model.
 */
public final class VehicleLookup {
    public final String name;
    public final int modelId;

    public VehicleLookup(String name, int modelId) {
        this.name = name;
        this.modelId = modelId;
    }
}
