package app.account.store;

/**
 * The map screen's source of the charger picked on the map. The map's jobs call nothing on it yet.
 */
public interface ChargerStore {
}
