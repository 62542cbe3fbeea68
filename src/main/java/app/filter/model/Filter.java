package app.filter.model;

/**
 * The rules a marker query narrows the charge locations by.
 */
public interface Filter {
    /** The least charging power, in kW; zero for any. */
    float minPowerKw();

    /** The connector types, comma-separated; null for any. */
    String connectorQuery();
}
